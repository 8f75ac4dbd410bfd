/*
 * Maps the password string that completed a mode change to the auth method reported in a
 * successful SingleCliModeChangeResult. The checks run in a fixed order (null, empty, login
 * password, then the stored candidate passwords), and the first one that matches decides the
 * result.
 */
package net.dravevan.core.cli.mode.resolvers;

import java.util.Optional;
import java.util.Set;

import net.dravevan.core.cli.mode.results.SingleCliModeChangeResult;

import software.pritanor.core_api.shared.CliModeChangeAuthMethod;
import software.pritanor.core_api.shared.CliModeChangePassword;

public class SingleModeChangeResultHelper {

    public static SingleCliModeChangeResult getSingleCliModeChangeResult(String successfulModeChangePasswordString, String receivedTargetStatePrompt, String loginPassword, Set<CliModeChangePassword> cliModeChangePasswords) {
        // A null password string yields NONE, before any string comparison, so it never reaches
        // equals.
        if (successfulModeChangePasswordString == null) {
            return SingleCliModeChangeResult.successful(CliModeChangeAuthMethod.NONE, receivedTargetStatePrompt);
        } else if (successfulModeChangePasswordString.equals("")) {
            return SingleCliModeChangeResult.successful(CliModeChangeAuthMethod.EMPTY_PASSWORD, receivedTargetStatePrompt);
        } else if (successfulModeChangePasswordString.equals(loginPassword)) {
            return SingleCliModeChangeResult.successful(CliModeChangeAuthMethod.LOGIN_PASSWORD, receivedTargetStatePrompt);
        } else {
            Optional<CliModeChangePassword> match = cliModeChangePasswords.stream()
                    .filter(p -> p.getPassword().equals(successfulModeChangePasswordString))
                    .findFirst();

            if (match.isPresent()) {
                return SingleCliModeChangeResult.successful(match.get(), receivedTargetStatePrompt);
            }
        }
        // Reached when a non-empty password matches neither the login password nor any stored
        // password.
        throw new IllegalStateException("Unable to determine mode change auth method");
    }

    private SingleModeChangeResultHelper() {}

}
