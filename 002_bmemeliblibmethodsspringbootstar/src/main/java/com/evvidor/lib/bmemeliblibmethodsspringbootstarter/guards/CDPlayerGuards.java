/*
 * Supplies one guard that logs each time it is evaluated. It lets a transition pass only when the
 * state machine's extended state holds a non-null value under the key "CD".
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards;

import com.evvidor.lib.libannotation.annotations.LibGuard;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.statemachine.guard.Guard;

@LibGuard(entity = CDPlayerGuards.class)
public class CDPlayerGuards {

    private static final Logger log = LoggerFactory.getLogger(CDPlayerGuards.class);

    public Guard<String, String> playGuard(){
        return context -> {
            log.info("---- PLAY-GUARD ----");
            return context.getExtendedState().getVariables().get("CD") != null;
        };
    }

}
