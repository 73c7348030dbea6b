/*
 * Supplies two Spring Statemachine guards that ignore the state context and print a marker; the
 * first always permits its transition, the second always blocks it.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards;

import com.evvidor.lib.libannotation.annotations.LibGuard;

import org.springframework.statemachine.guard.Guard;

@LibGuard
public class WashingMachineGuards {

    public Guard gurad1(){
        return ctx -> {
            System.out.println("---- guard1 ----");
            return true;
        };
    }

    public Guard gurad2(){
        return ctx -> {
            System.out.println("---- guard2 ----");
            // Any transition guarded by this never fires.
            return false;
        };
    }
}
