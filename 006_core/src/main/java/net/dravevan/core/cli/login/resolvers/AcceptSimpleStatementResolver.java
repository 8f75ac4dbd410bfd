/*
 * Answers a prompt by sending the single letter "y" as a line through sendLine, where the
 * complex-statement resolver sends "yes". The received text, the credentials and the previous
 * state are never read, so every call sends the same reply.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AcceptSimpleStatementResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(AcceptSimpleStatementResolver.class);

    private static final String ACCEPT = "y";

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        log.trace("Resolving 'Accept simple statement prompt' on '{}:{}', sending '{}'", deviceAddress, devicePort, ACCEPT);
        deviceCli.sendLine(ACCEPT);
    }
}
