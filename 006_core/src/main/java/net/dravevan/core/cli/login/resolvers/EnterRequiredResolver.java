/*
 * Answers a press-enter pause by calling the no-argument sendLine. The received text, the
 * credentials and the previous state are ignored, so every call sends the same thing, which is
 * also what MikrotikWizardResolver sends.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnterRequiredResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(EnterRequiredResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        log.trace("Resolving 'Press enter to continue' on '{}:{}', sending ENTER", deviceAddress, devicePort);
        deviceCli.sendLine();
    }
}
