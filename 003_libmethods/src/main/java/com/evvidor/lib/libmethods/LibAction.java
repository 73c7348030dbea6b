/*
 * Supplies Spring State Machine actions over String states and events; each call returns a new
 * lambda that ignores its context and prints a fixed marker.
 */
package com.evvidor.lib.libmethods;

import org.springframework.statemachine.action.Action;

@LibMethod
public class LibAction {

    public Action<String, String> action1() {
        return ctx -> System.out.println("---- action1 ----");
    }

    public Action<String, String> action2() {
        return ctx -> System.out.println("---- action2 ----");
    }
}
