/*
 * At startup this Spring Boot application builds a CD player state machine from the starter's
 * action and guard beans. It then replays the command-line arguments through that machine, one
 * event per argument. After each event it prints the current state and whether a CD is stored in
 * the extended state.
 */
package com.evvidor.lib.example;

import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.actions.CDPlayerActions;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.guards.CDPlayerGuards;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.structure.Cd;
import com.evvidor.lib.bmemeliblibmethodsspringbootstarter.structure.Track;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.statemachine.StateMachine;
import org.springframework.statemachine.config.StateMachineBuilder;
import reactor.core.publisher.Mono;

@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public CommandLineRunner cdPlayer(CDPlayerActions libAction, CDPlayerGuards libGuard) {
        // The machine is built and started inside the runner, so each run begins with a fresh
        // machine in IDLE and no CD.
        return events -> {
            StateMachineBuilder.Builder<String, String> builder = StateMachineBuilder.builder();
            builder.configureStates().withStates().initial("IDLE").state("PLAYING");
            builder.configureTransitions()
                    .withInternal().source("IDLE").event("LOAD").action(libAction.loadAction()).and()
                    .withInternal().source("IDLE").event("EJECT").action(libAction.ejectAction()).and()
                    .withExternal().source("IDLE").target("PLAYING").event("PLAY").guard(libGuard.playGuard()).and()
                    .withExternal().source("PLAYING").target("IDLE").event("STOP");
            StateMachine<String, String> machine = builder.build();
            machine.startReactively().block();
            for (String event : events) {
                // Only LOAD carries a CD, a new one with two tracks; every other event sends a
                // null header.
                Cd cd = event.equals("LOAD") ? new Cd(new Track[] {new Track(215), new Track(187)}) : null;
                machine.sendEvent(Mono.just(MessageBuilder.withPayload(event).setHeader("CD", cd).build())).blockLast();
                // For example, the argument LOAD prints "LOAD -> IDLE, CD loaded: true", because
                // LOAD is an internal transition whose action stores the CD.
                System.out.println(event + " -> " + machine.getState().getId() + ", CD loaded: "
                        + machine.getExtendedState().getVariables().containsKey("CD"));
            }
        };
    }
}
