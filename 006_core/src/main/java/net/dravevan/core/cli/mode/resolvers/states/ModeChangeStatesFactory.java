/*
 * Builds the graph of states that drives one mode change and returns its entry and exit states,
 * source and target. Each state is created once and linked to the states that may follow it. The
 * source and password states keep the caller's queues, so polling inside them consumes those
 * queues. The username state gets a cap equal to the number of candidate passwords at build time.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.util.Queue;

import lombok.NonNull;

import net.dravevan.core.cli.interaction.util.matchers.prompt.ConditionalTailingRegexp;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.mode.prompts.ModeChangePromptResolver;
import net.dravevan.core.util.pair.UnmodifiablePair;

import software.pritanor.core_api.shared.CliModeChangePassword;

public final class ModeChangeStatesFactory {

    public static UnmodifiablePair<SourceModeState, TargetModeState> build(
            @NonNull String loginUsername,
            @NonNull ModeChangePromptResolver promptResolver,
            @NonNull Queue<String> modeChangeCommands,
            @NonNull Queue<CliModeChangePassword> candidateModePasswords) {

        // The source matcher is given both the source and target prompt regexes. The target state
        // uses a plain tailing match on the target regex alone.
        final SourceModeState sourceModeState = new SourceModeState(new ConditionalTailingRegexp(promptResolver.getSourcePromptRegex(), promptResolver.getTargetPromptRegex()), modeChangeCommands);
        final InvalidCommandState invalidCommandState = new InvalidCommandState();
        final CommandPermissionDeniedState commandPermissionDeniedState = new CommandPermissionDeniedState();
        final BellCharMatchedState bellCharMatchedState = new BellCharMatchedState();
        final ConfigureModeOptionState configureModeOptionState = new ConfigureModeOptionState();
        // The username cap is the password count now. For example, two candidate passwords allow
        // the username to be sent at most twice, and an empty queue means it is never sent.
        final UsernameRequiredState usernameRequiredState = new UsernameRequiredState(loginUsername, candidateModePasswords.size());
        final PasswordRequiredState passwordRequiredState = new PasswordRequiredState(candidateModePasswords);
        final TargetModeState targetModeState = new TargetModeState(new TailingRegexp(promptResolver.getTargetPromptRegex()));

        // connect states

        sourceModeState.addNextState(sourceModeState)
                .addNextState(invalidCommandState)
                .addNextState(commandPermissionDeniedState)
                .addNextState(bellCharMatchedState)
                .addNextState(configureModeOptionState)
                .addNextState(usernameRequiredState)
                .addNextState(passwordRequiredState)
                .addNextState(targetModeState)
                .sortNextStates();

        // Both error states lead only back to the source state.
        invalidCommandState.addNextState(sourceModeState);

        commandPermissionDeniedState.addNextState(sourceModeState);

        // The bell and configure states get the same followers, minus the bell and configure
        // states themselves.
        bellCharMatchedState.addNextState(sourceModeState)
                .addNextState(invalidCommandState)
                .addNextState(commandPermissionDeniedState)
                .addNextState(usernameRequiredState)
                .addNextState(passwordRequiredState)
                .addNextState(targetModeState)
                .sortNextStates();

        configureModeOptionState.addNextState(sourceModeState)
                .addNextState(invalidCommandState)
                .addNextState(commandPermissionDeniedState)
                .addNextState(usernameRequiredState)
                .addNextState(passwordRequiredState)
                .addNextState(targetModeState)
                .sortNextStates();

        // This list is not sorted, so it keeps insertion order, which already matches ascending
        // priority (1, 21, 22, 255).
        usernameRequiredState.addNextState(sourceModeState)
                .addNextState(usernameRequiredState)
                .addNextState(passwordRequiredState)
                .addNextState(targetModeState);

        // After sorting, the order is source, configure options, password, target, because
        // configure (14) sorts before password (22) despite being added later.
        passwordRequiredState.addNextState(sourceModeState)
                .addNextState(passwordRequiredState) // for secondary password
                .addNextState(configureModeOptionState)
                .addNextState(targetModeState)
                .sortNextStates();

        return UnmodifiablePair.of(sourceModeState, targetModeState);
    }
}
