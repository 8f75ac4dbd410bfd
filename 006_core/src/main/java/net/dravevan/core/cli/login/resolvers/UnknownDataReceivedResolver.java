/*
 * Acts like NoDataReceivedResolver: it calls the no-argument sendLine only when the previous state
 * was CONNECTED, and sends nothing after any other state. The received text is never read, so the
 * content of the unrecognised output does not change the reply.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UnknownDataReceivedResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(UnknownDataReceivedResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        if (previousState == States.CONNECTED) {
            // no login, no enable
            log.debug("No known data received from '{}:{}', trying to give it ENTER", deviceAddress, devicePort);
            deviceCli.sendLine();
        }
    }
}
