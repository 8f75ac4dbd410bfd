/*
 * Defines one action per login state: resolveStep gets the open command line, the device address
 * and port, the credentials, the state just left and the text received since then, and sends the
 * reply that state needs.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;

import net.dravevan.core.cli.login.exceptions.CliLoginResolverFailedException;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

public interface StateResolver {

    void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws CliLoginResolverFailedException, IOException;
}
