/*
 * Immutable outcome of an SSH connect-and-login attempt, built with the Lombok builder. Each of
 * the three fields stays null unless the step that sets it ran, and the success checks are derived
 * from which fields are null.
 */
package net.dravevan.core.service.connection.result;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

import net.dravevan.core.cli.login.results.CliLoginResult;

import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.ConnectionError;

@Getter
@Builder
@RequiredArgsConstructor(access = AccessLevel.MODULE)
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class ConnectAndAuthenticateResult {

    ConnectionError connectionError;
    AuthenticationError authenticationError;
    CliLoginResult loginResult;

    public boolean connectionSuccessful() {
        return connectionError == null;
    }

    public boolean authenticationSuccessful() {
        // A login result is required here, so a result built with no fields reports connection
        // success but authentication failure.
        return authenticationError == null && loginResult != null && loginResult.isLoginSuccessful();
    }

    public boolean connectAndAuthenticateSuccessful() {
        return connectionSuccessful() && authenticationSuccessful();
    }
}
