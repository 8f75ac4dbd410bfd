/*
 * Gets past a password-change prompt by sending CliConstants.DEFAULT_CANCEL_SEQUENCE through send,
 * instead of answering "n" as PasswordChangeResolver does. The password parameter is never read,
 * so no password is sent at this step.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MikrotikPasswordChangeResolver implements StateResolver {
    private static final Logger log = LoggerFactory.getLogger(MikrotikPasswordChangeResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        log.trace("Resolving MikroTik password change on '{}:{}', sending default cancel sequence", deviceAddress, devicePort);
        deviceCli.send(CliConstants.DEFAULT_CANCEL_SEQUENCE);
    }
}
