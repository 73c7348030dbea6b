/*
 * Supplies Spring State Machine guards that print a marker line and return a fixed result, so one
 * always lets a transition proceed.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards;

import com.evvidor.lib.libannotation.annotations.LibGuard;

import org.springframework.statemachine.guard.Guard;

@LibGuard
public class WashingMachineActions {

    public Guard gurad1() {
        return ctx -> {
            System.out.println("---- guard1 ----");
            // A true result lets the guarded transition fire.
            return true;
        };
    }

    public Guard gurad2() {
        return ctx -> {
            System.out.println("---- guard2 ----");
            // A false result makes any transition guarded by this one refuse to fire.
            return false;
        };
    }
}
