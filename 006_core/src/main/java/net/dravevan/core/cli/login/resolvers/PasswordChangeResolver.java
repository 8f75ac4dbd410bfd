/*
 * Declines a password-change prompt at login by sending "n" through send rather than sendLine. The
 * password parameter is never read, so no new password goes out; MikroTik devices get a cancel
 * sequence from their own resolver instead.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PasswordChangeResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(PasswordChangeResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        log.trace("Resolving login password change prompt on '{}:{}', sending 'n'", deviceAddress, devicePort);
        deviceCli.send("n");
    }
}
