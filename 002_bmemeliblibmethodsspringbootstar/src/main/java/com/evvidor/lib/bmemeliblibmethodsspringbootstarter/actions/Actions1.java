/*
 * Provides two state-machine actions over String states and events. Each returned action ignores
 * its context and only prints its own fixed marker line when run.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions;

import com.evvidor.lib.libannotation.annotations.LibAction;

import org.springframework.statemachine.action.Action;

@LibAction(entity = Actions1.class)
public class Actions1 {

    public Action<String, String> action1() {
        return ctx -> System.out.println("---- action1 ----");
    }

    public Action<String, String> action2() {
        return ctx -> System.out.println("---- action2 ----");
    }

}
