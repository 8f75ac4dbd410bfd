package net.dravevan.core.cli.mode.resolvers;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.core.cli.mode.prompts.ModeChangePromptResolver;
import net.dravevan.core.cli.mode.results.SingleCliModeChangeResult;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * Implementation of the {@link ModeChangeStateMachine} itself. Provides an easy-to-use state machine
 * that is good enough for simple use-cases, where there's the possibility of providing only password or require a username/password
 * before sending the mode change command.
 *
 * As example, providing both password and username/password for an Cisco ASA device is not possible, because of it's
 * reaction to sending the username. ASA sends a bell character along with "Username:" prompt even if the username
 * is not required, so we do not know, if we did just login with provided credentials, or we provided all unnecessary data. <br>
 * Same example is with TP-Link T2600G-28MPS device. It also responds to "enable" command with bell,
 * so it's impossible to distinguish further action.
 *
 * For these use-cases, user needs to manually specify what credentials should be sent to the device. To reduce
 * evaluation complexity, there's no way to provide both credentials at the same time. This state machine will send
 * ONLY the credentials provided in the {@link CliModeChange}.
 */
public final class SimpleModeChangeStateMachine extends ModeChangeStateMachine {

    private static final Logger log = LoggerFactory.getLogger(SimpleModeChangeStateMachine.class);

    @Builder
    public SimpleModeChangeStateMachine(@NonNull String deviceAddress,
                                        @NonNull String loginUsername,
                                        @NonNull Set<String> modeChangeCommands,
                                        @NonNull DeviceCommandLine deviceCli,
                                        @NonNull ModeChangePromptResolver promptResolver,
                                        String modeChangePassword) {
        // The commands are copied into a new queue because the states poll and consume it. The
        // order of attempts follows the iteration order of the given Set.
        super(log, deviceAddress, loginUsername, new LinkedList<>(modeChangeCommands), buildPasswordCandidateQueue(modeChangePassword), deviceCli, promptResolver);
    }

    /**
     * Builds a queue holding at most one password. A null password gives an empty queue, so a
     * password prompt gets no answer and PasswordRequiredState.resolveState returns false.
     */
    private static Queue<CliModeChangePassword> buildPasswordCandidateQueue(String modeChangePassword) {
        Queue<CliModeChangePassword> candidateModePasswordsQueue = new LinkedList<>();
        if (modeChangePassword != null) {
            candidateModePasswordsQueue.add(new CliModeChangePassword(-1L, modeChangePassword));
        }

        return candidateModePasswordsQueue;
    }

    /**
     * Only the supplied credentials are ever sent, so the result records just the prompt and
     * ignores the password string.
     */
    @Override
    SingleCliModeChangeResult getSuccessfulModeChangeResult(String successfulModeChangePasswordString, String receivedTargetStatePrompt) {
        return SingleCliModeChangeResult.successful(receivedTargetStatePrompt);
    }
}
