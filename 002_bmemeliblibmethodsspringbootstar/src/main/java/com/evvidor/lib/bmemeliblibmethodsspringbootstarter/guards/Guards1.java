/*
 * Supplies two raw-typed guards that print their own marker when evaluated. gurad1 always allows
 * the transition and gurad2 always blocks it.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards;

import com.evvidor.lib.libannotation.annotations.LibGuard;

import org.springframework.statemachine.guard.Guard;

@LibGuard(entity = Guards1.class)
public class Guards1 {

    public Guard gurad1(){
        return ctx -> {
            System.out.println("---- guard1 ----");
            return true;
        };
    }

    public Guard gurad2(){
        return ctx -> {
            System.out.println("---- guard2 ----");
            return false;
        };
    }

}
