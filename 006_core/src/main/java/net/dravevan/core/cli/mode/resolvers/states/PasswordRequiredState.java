/*
 * Answers a password prompt with the next candidate password. Each candidate is taken off the
 * shared queue, so no candidate is sent twice. The last password sent is kept and exposed through
 * a getter. Once the queue is empty, the state can no longer resolve.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;
import java.util.Queue;

import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * Password required state extension for the {@link ModeChangeStateMachine} framework
 */
public final class PasswordRequiredState extends ModeChangeResolverState {

    /**
     * 22 sorts it after the username state (21) and before the target state (255).
     */
    private static final int PRIORITY = 22;
    private static final Matcher STEP_DETECTION_PATTER = Matchers.regexp(CliConstants.PASSWORD_PROMPT_REGEX);

    private final Queue<CliModeChangePassword> candidateModePasswords;

    private String lastTestedModeChangePassword = null;

    PasswordRequiredState(Queue<CliModeChangePassword> candidateModePasswords) {
        super(PRIORITY, STEP_DETECTION_PATTER);
        this.candidateModePasswords = candidateModePasswords;
    }

    @Override
    public boolean validateState(DeviceCommandLine deviceCli) throws IOException {
        return true;
    }

    @Override
    public boolean resolveState(DeviceCommandLine deviceCli) throws IOException {

        // poll removes the candidate. An empty queue yields null and a false result, so with one
        // candidate, a second password prompt cannot be answered.
        final CliModeChangePassword pwd = candidateModePasswords.poll();
        if (pwd == null) {
            return false;
        }

        deviceCli.sendLine(pwd.getPassword());
        // Stays null until a password is sent. It holds the most recent password sent, not one
        // known to work.
        lastTestedModeChangePassword = pwd.getPassword();

        return true;
    }

    public Queue<CliModeChangePassword> getCandidateModePasswords() {
        return candidateModePasswords;
    }

    public String getLastTestedModeChangePassword() {
        return lastTestedModeChangePassword;
    }
}
