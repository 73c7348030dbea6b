/*
 * Supplies Spring State Machine actions for String states and events, each only printing a fixed
 * marker line when run.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions;

import com.evvidor.lib.libannotation.annotations.LibAction;

import org.springframework.statemachine.action.Action;

@LibAction
public class WashingMachineActions {


    public Action<String, String> cut() {
        // The context argument is ignored, so the output never depends on the current state or
        // event.
        return ctx -> System.out.println("---- cut ----");
    }


    public Action<String, String> cat() {
        return ctx -> System.out.println("---- cat ----");
    }


}
