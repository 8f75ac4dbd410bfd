/*
 * Answers a password prompt by sending the given password as a line through sendLine; the
 * username, the received text and the previous state are not used.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.exceptions.CliLoginResolverFailedException;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PasswordRequiredResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(PasswordRequiredResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws CliLoginResolverFailedException, IOException {
        // A null password fails with the checked CliLoginResolverFailedException before anything
        // is sent; an empty string is not null, so it goes out as an empty line.
        if (password == null) {
            throw new CliLoginResolverFailedException("Device requests password, but credentials do not contain any password");
        }

        log.trace("Sending login password to '{}:{}'", deviceAddress, devicePort);
        deviceCli.sendLine(password);
    }
}
