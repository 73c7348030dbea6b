/*
 * Two fixed guards for string-typed state machines: gurad1 prints a marker and allows every
 * transition, and gurad2 prints a marker and refuses every one.
 */
package com.evvidor.lib.libmethods;

import org.springframework.statemachine.guard.Guard;

@LibMethod
public class LibGuard {

    public Guard<String, String> gurad1() {
        return ctx -> {
            System.out.println("---- guard1 ----");
            return true;
        };
    }

    public Guard<String, String> gurad2() {
        return ctx -> {
            System.out.println("---- guard2 ----");
            return false;
        };
    }
}
