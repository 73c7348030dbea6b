/*
 * Checks that the libmethods guard and action beans, fetched by name from an auto-configured
 * context, work inside a state machine that runs from A to B to C on the same GO event. Console
 * output is captured to confirm that the action ran.
 */
package com.evvidor.lib.libmethods;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContext;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.statemachine.StateMachine;
import org.springframework.statemachine.config.StateMachineBuilder;
import reactor.core.publisher.Mono;

@SpringBootTest(classes = LibmethodsTest.class)
@EnableAutoConfiguration
@ExtendWith(OutputCaptureExtension.class)
class LibmethodsTest {

    @Autowired
    ApplicationContext context;

    @Test
    void autoConfiguredBeansGuardAndRunTransitions(CapturedOutput output) throws Exception {
        LibGuard libGuard = context.getBean("libGuard", LibGuard.class);
        StateMachineBuilder.Builder<String, String> builder = StateMachineBuilder.builder();
        builder.configureStates().withStates().initial("A").state("B").state("C");
        // The first GO from A passes gurad1, which always returns true, and runs action1. The
        // second GO from B meets gurad2, which always returns false.
        builder.configureTransitions()
                .withExternal().source("A").target("B").event("GO").guard(libGuard.gurad1())
                .action(context.getBean("libAction", LibAction.class).action1()).and()
                .withExternal().source("B").target("C").event("GO").guard(libGuard.gurad2());
        StateMachine<String, String> machine = builder.build();
        machine.startReactively().block();

        // blockLast makes the event finish before the state and the captured output are read.
        machine.sendEvent(Mono.just(MessageBuilder.withPayload("GO").build())).blockLast();
        assertThat(machine.getState().getId()).isEqualTo("B");
        assertThat(output).contains("---- action1 ----");
        machine.sendEvent(Mono.just(MessageBuilder.withPayload("GO").build())).blockLast();
        // gurad2 refused the transition, so the machine is still in B rather than C.
        assertThat(machine.getState().getId()).isEqualTo("B");
    }
}
