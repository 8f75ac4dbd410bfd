/*
 * Leaves a menu shown at login: CliConstants.CISCO_MENU_REGEX finds the exit choice in the text
 * received since the previous state, and capture group 1 of the first match is sent as a line.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;
import java.util.regex.Matcher;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoMenuResolver implements StateResolver {
    private static final Logger log = LoggerFactory.getLogger(CiscoMenuResolver.class);

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        Matcher matcher = CliConstants.CISCO_MENU_REGEX.matcher(dataSincePreviousState);

        if (matcher.find()) {
            // Unlike CharRequiredResolver, this capture is not length-checked, so it is sent
            // exactly as captured.
            String charToExitMenu = matcher.group(1);
            log.trace("Resolving Cisco menu on '{}:{}', sending '{}'", deviceAddress, devicePort, charToExitMenu);
            deviceCli.sendLine(charToExitMenu);
            return;
        }

        // Reached when the regex finds nothing, so no guessed key is sent.
        throw new IllegalStateException("Cisco menu state matched, but resolver cannot find exit-menu key");
    }
}
