/*
 * Configures the generic mode change state machine with a queue of candidate mode passwords. It
 * keeps the login password and the caller's candidate set so that, once the switch succeeds, a
 * result can be built from the password that worked. The builder-generated constructor copies the
 * commands and the passwords into new queues before handing them to the parent, which runs the
 * actual walk.
 */
package net.dravevan.core.cli.mode.resolvers;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.mode.prompts.ModeChangePromptResolver;
import net.dravevan.core.cli.mode.results.SingleCliModeChangeResult;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.CliModeChangePassword;

@Slf4j
public final class LearningModeChangeStateMachine extends ModeChangeStateMachine {

    private final String loginPassword;
    private final Set<CliModeChangePassword> cliModeChangePasswords;

    @Builder
    public LearningModeChangeStateMachine(
            final @NonNull String deviceAddress,
            final @NonNull String loginUsername,
            final String loginPassword,
            final @NonNull Set<String> modeChangeCommands,
            final @NonNull DeviceCommandLine deviceCli,
            final @NonNull ModeChangePromptResolver promptResolver,
            final @NonNull Set<CliModeChangePassword> candidateModePasswords
    ) {
        // Copying into new LinkedLists gives the parent its own queues rather than the caller's
        // sets, and each set's iteration order decides which command and which password come
        // first.
        super(
                log,
                deviceAddress,
                loginUsername,
                new LinkedList<>(modeChangeCommands),
                buildPasswordCandidateQueue(candidateModePasswords, loginPassword),
                deviceCli,
                promptResolver
        );

        this.loginPassword = loginPassword;
        this.cliModeChangePasswords = candidateModePasswords;
    }

    /**
     * The returned queue holds the given candidates in set iteration order, then an empty
     * password, then the login password if one was given. For example, two candidates and a
     * non-null login password give four entries, and a null login password gives three.
     */
    private static Queue<CliModeChangePassword> buildPasswordCandidateQueue(
            final Set<CliModeChangePassword> candidateModePasswords,
            final String loginPassword
    ) {
        final Queue<CliModeChangePassword> candidateModePasswordsQueue = new LinkedList<>(candidateModePasswords);

        // Empty mode password is always considered as a possibility for a change mode password
        candidateModePasswordsQueue.add(new CliModeChangePassword(-1L, ""));

        if (loginPassword != null) {
            // Last resort, use login password as mode change password where mode change password does not exist.
            candidateModePasswordsQueue.add(new CliModeChangePassword(-1L, loginPassword));
        }

        return candidateModePasswordsQueue;
    }

    @Override
    SingleCliModeChangeResult getSuccessfulModeChangeResult(String successfulModeChangePasswordString, String receivedTargetStatePrompt) {
        // Passes the password that worked and the received prompt together with the stored login
        // password and the caller's original candidate set, so the helper sees those candidates
        // rather than the extended queue with the added entries.
        return SingleModeChangeResultHelper.getSingleCliModeChangeResult(successfulModeChangePasswordString, receivedTargetStatePrompt, this.loginPassword, this.cliModeChangePasswords);
    }
}
