/*
 * Gets past a press-any-key pause by sending one space through send rather than sendLine, since
 * any key is accepted. Nothing from the received text, the credentials or the previous state is
 * used, so the reply is always the same.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AnyKeyRequiredResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(AnyKeyRequiredResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        log.trace("Resolving 'Press any key to continue' on '{}:{}', sending '{}'", deviceAddress, devicePort, " ");
        deviceCli.send(" "); // any key continues, a space is enough
    }
}
