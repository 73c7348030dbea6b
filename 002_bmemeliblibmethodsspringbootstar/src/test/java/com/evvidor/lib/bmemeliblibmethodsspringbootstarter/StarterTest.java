/*
 * Tests that the starter's action and guard beans drive real Spring state machines. Each test
 * fetches beans by name from the auto-configured context and wires them into a machine built in
 * code. It then starts the machine, sends events and checks the resulting state. The CD player
 * test follows a CD through load, play, stop and eject, and the marker test checks captured output
 * and a guard that holds the machine in place.
 */
package com.evvidor.lib.bmemeliblibmethodsspringbootstarter;

import static org.assertj.core.api.Assertions.assertThat;

import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions.Actions1;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions.CDPlayerActions;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions.WashingMachineActions;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards.CDPlayerGuards;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards.Guards1;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards.WashingMachineGuards;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.structure.Cd;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.structure.Track;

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

@SpringBootTest(classes = StarterTest.class)
@EnableAutoConfiguration
@ExtendWith(OutputCaptureExtension.class)
class StarterTest {

    @Autowired
    ApplicationContext context;

    @Test
    void cdPlayerBeansPlayOnlyWithALoadedCd() throws Exception {
        // The name "libAction" has to match the bean the context registers, otherwise getBean
        // fails before any machine is built.
        CDPlayerActions libAction = context.getBean("libAction", CDPlayerActions.class);
        StateMachineBuilder.Builder<String, String> builder = StateMachineBuilder.builder();
        builder.configureStates().withStates().initial("IDLE").state("PLAYING");
        // LOAD and EJECT are internal transitions, so they only run their actions and leave the
        // machine in IDLE; only PLAY and STOP change state.
        builder.configureTransitions()
                .withInternal().source("IDLE").event("LOAD").action(libAction.loadAction()).and()
                .withInternal().source("IDLE").event("EJECT").action(libAction.ejectAction()).and()
                .withExternal().source("IDLE").target("PLAYING").event("PLAY")
                .guard(context.getBean("libGuard", CDPlayerGuards.class).playGuard()).and()
                .withExternal().source("PLAYING").target("IDLE").event("STOP");
        StateMachine<String, String> machine = builder.build();
        machine.startReactively().block();
        Cd cd = new Cd(new Track[] {new Track(200)});

        // With no CD in the extended state yet, the play guard is expected to refuse, so the
        // machine stays in IDLE.
        assertThat(send(machine, "PLAY", null)).isEqualTo("IDLE");
        send(machine, "LOAD", cd);
        assertThat(machine.getExtendedState().getVariables().get("CD")).isSameAs(cd);
        assertThat(send(machine, "PLAY", null)).isEqualTo("PLAYING");
        // STOP has to come first because EJECT is only defined from IDLE.
        send(machine, "STOP", null);
        send(machine, "EJECT", null);
        assertThat(send(machine, "PLAY", null)).isEqualTo("IDLE");
        // A LOAD whose header is null must not count as a loaded CD, so PLAY is still expected to
        // be refused.
        send(machine, "LOAD", null);
        assertThat(send(machine, "PLAY", null)).isEqualTo("IDLE");
    }

    @Test
    void markerBeansPassOnGurad1AndBlockOnGurad2(CapturedOutput output) throws Exception {
        StateMachineBuilder.Builder<String, String> builder = StateMachineBuilder.builder();
        builder.configureStates().withStates().initial("A").state("B").state("C");
        // Both actions run on the single A to B transition, which is why both markers must appear
        // in the captured output.
        builder.configureTransitions().withExternal().source("A").target("B").event("GO")
                .action(context.getBean("actions1", Actions1.class).action1())
                .action(context.getBean("washingMachineActions", WashingMachineActions.class).cut())
                .guard(context.getBean("washingMachineGuards", WashingMachineGuards.class).gurad1());
        builder.configureTransitions().withExternal().source("B").target("C").event("GO")
                .guard(context.getBean("guards1", Guards1.class).gurad2());
        StateMachine<String, String> machine = builder.build();
        machine.startReactively().block();

        assertThat(send(machine, "GO", null)).isEqualTo("B");
        assertThat(output).contains("---- action1 ----", "---- cut ----");
        // The second GO is refused by gurad2, so the machine stays in B instead of reaching C.
        assertThat(send(machine, "GO", null)).isEqualTo("B");
    }

    private static String send(StateMachine<String, String> machine, String event, Cd cd) {
        // blockLast waits until the event has been processed, so the state read next reflects it.
        // The CD argument travels as the "CD" header that loadAction reads.
        machine.sendEvent(Mono.just(MessageBuilder.withPayload(event).setHeader("CD", cd).build())).blockLast();
        return machine.getState().getId();
    }
}
