/*
 * Builds the two string-typed state machine actions that keep the loaded CD in the machine's
 * extended state under the key "CD". Loading copies the event's "CD" message header into that
 * entry, and ejecting removes it.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions;

import com.evvidor.lib.libannotation.annotations.LibAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.statemachine.action.Action;

@LibAction(entity = CDPlayerActions.class)
public class CDPlayerActions {

    private static final Logger log = LoggerFactory.getLogger(CDPlayerActions.class);

    public Action<String, String> loadAction(){
        return context -> {
            log.info("---- LOAD-ACTION ----");
            context.getExtendedState().getVariables().put("CD", context.getMessageHeader("CD"));
        };
    }

    public Action<String, String> ejectAction(){
        return context -> {
            log.info("---- EJECT-ACTION ----");
            context.getExtendedState().getVariables().remove("CD");
        };
    }

}
