package net.dravevan.core.cli.interaction.interfaces;

import java.io.IOException;
import java.util.regex.Pattern;

import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Pairs a pattern expected in device output with the action that answers it over the same
 * connection.
 */
public interface  CliOutputSecurityHandler {

    /**
     * Return the specific regex pattern for that particular pattern
     *
     * @return pattern to check for
     */
    Pattern getRegex();

    /**
     * Maps any possible action to do on device
     *
     * @param connection for communication
     * @throws IOException In case connection drops
     */
    void resolve(DeviceCommandLine connection) throws IOException;
}
