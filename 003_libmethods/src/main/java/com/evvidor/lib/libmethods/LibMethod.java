/*
 * Marks a type as a Spring component that is kept at runtime and listed in the candidate index, so
 * component scanning can register annotated classes as beans.
 */
package com.evvidor.lib.libmethods;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;
import org.springframework.stereotype.Indexed;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Indexed
@Component
public @interface LibMethod {

    String value() default "";

}
