/*
 * Declines to show license text at login by sending the single character "n" through send rather
 * than sendLine; PasswordChangeResolver sends the same reply. Nothing from the received text, the
 * credentials or the previous state is read.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LicenseDisplayResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(LicenseDisplayResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        log.trace("'{}:{}' asking to show EULA during login, resolving by sending 'n'", deviceAddress, devicePort);
        deviceCli.send("n");
    }
}
