package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.login.exceptions.CliLoginResolverFailedException;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Implements the {@link StateResolver} to resolve the state the CLI is currently in, in case it is expecting the user
 * to supply a username. For more information, see {@link States#USERNAME_REQUIRED}.
 * <p>
 * The resolver is STATELESS!
 */
@Slf4j
public final class UsernameRequiredResolver implements StateResolver {

    /**
     * Sends the username as a line whatever the previous state or received data. Each call sends
     * it again, so repeats are bounded only by this state's step limit.
     */
    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException, CliLoginResolverFailedException {
        // Only the address and port are logged here, not the username.
        log.trace("Sending username to '{}:{}'", deviceAddress, devicePort);
        deviceCli.sendLine(username);
    }
}
