/*
 * Spring configuration that registers one instance of each action and guard holder class as a
 * bean. It does this through explicit factory methods, alongside a component scan.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter.autoconfigure;

import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions.Actions1;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions.CDPlayerActions;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions.WashingMachineActions;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards.CDPlayerGuards;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards.Guards1;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards.WashingMachineGuards;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * With no attributes, the scan starts from this class's package. The sibling actions and guards
 * packages are not covered by it, so those classes are registered only through the bean methods
 * below.
 */
@ComponentScan
@Configuration
public class LibmethodsAutoConfiguration {

    @Bean
    public Actions1 actions1(){return new Actions1();}

    @Bean
    public Guards1 guards1(){return new Guards1();}

    @Bean
    public WashingMachineActions washingMachineActions(){return new WashingMachineActions();}

    @Bean
    public WashingMachineGuards washingMachineGuards(){return new WashingMachineGuards();}

    /**
     * Bean names come from the method names, so these two register as libAction and libGuard
     * rather than under their class names.
     */
    @Bean
    public CDPlayerActions libAction(){
        return new CDPlayerActions();
    }

    @Bean
    public CDPlayerGuards libGuard(){
        return new CDPlayerGuards();
    }

}
