/*
 * Registers one LibAction and one LibGuard as beans through their no-argument constructors.
 */
package com.evvidor.lib.libmethods.autoconfigure;

import com.evvidor.lib.libmethods.LibAction;
import com.evvidor.lib.libmethods.LibGuard;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class LibmethodsAutoConfiguration {

    /**
     * LibAction also carries LibMethod, so a component scan reaching its package could add a
     * second instance beside this one.
     */
    @Bean
    public LibAction libAction() {
        return new LibAction();
    }

    @Bean
    public LibGuard libGuard() {
        return new LibGuard();
    }
}
