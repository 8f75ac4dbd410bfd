/*
 * Opens Telnet sessions straight to the device socket, with no proxy. isServiceAvailable is a
 * three-step probe: open the socket without terminal options, build the command line with the
 * connect timeout, and wait for a login-style prompt. Step three disconnects on every path.
 * connect, called from connectAndAuthenticate, opens the socket with terminal type and size
 * options and builds the command line with the expect timeout. Failures map to ConnectionError
 * values: UNAVAILABLE when the probe cannot set up the socket or command line, and
 * CONNECTION_ERROR when no prompt appears or the full connect fails.
 */
package net.dravevan.core.service.connection.telnet;

import java.io.IOException;

import net.sf.expectit.ExpectIOException;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.ProxyType;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;

import org.apache.commons.net.telnet.TelnetClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.discovery.data.ConnectionError;

/**
 * This class represents telnet based connection.
 */
final class TelnetConnection extends AbstractTelnetConnection {

    private static final Logger log = LoggerFactory.getLogger(TelnetConnection.class);

    /**
     * Creates the instance of {@link TelnetConnection}.
     *
     * @param properties object holding properties
     * @param address    IP address
     * @param port       TCP port
     */
    public TelnetConnection(final CliConnectionManager connectionManager, final CliProperties properties, final String address, final int port,
                            final DeviceOutputCollector deviceOutputCollector, final CliCachingPolicy cachingPolicy) {
        super(connectionManager, properties, address, port, deviceOutputCollector, cachingPolicy);
    }

    @Override
    public ServiceAvailabilityResult isServiceAvailable() throws InterruptedException {
        final int timeout = cliProperties.getConnectTimeout();
        // Each probe gets a new client, and the disconnect at the end clears it again.
        telnetClient = new TelnetClient();

        log.trace("Checking telnet availability on '{}':'{}' within timeout '{}'ms", address, port, timeout);

        // step 1: socket connection test
        try {
            connectTelnet(false); // no terminal type / size options
        } catch (IOException e) {
            disconnect();
            log.debug("Failed to connect Telnet to '{}':'{}' reason '{}'", address, port, e.getMessage());
            // A refused or timed-out socket means the service is reported unavailable.
            return ServiceAvailabilityResult.notAvailable(ConnectionError.UNAVAILABLE);
        } catch (TelnetConfigurationException e) {
            log.trace("Failed to configure terminal", e);
            return ServiceAvailabilityResult.notAvailable(ConnectionError.INTERNAL_ERROR);
        }

        //Step 2: command line setup test
        try {
            // The connect timeout is reused as the expect timeout for the probe.
            buildDeviceCli(timeout, telnetClient.getOutputStream(), telnetClient.getInputStream());
        } catch (IOException e) {
            disconnect();
            log.trace("Telnet connection IO error on '{}' within timeout '{}'ms:", address, timeout, e);
            return ServiceAvailabilityResult.notAvailable(ConnectionError.UNAVAILABLE);
        }

        // Step 3: identify if it is Telnet and receive any log-in prompt
        try {
            try {
                checkLoginPrompt(deviceCli);
            } catch (ExpectIOException e) {
                // More than five unmatched characters earn one ENTER and a second check. Five or
                // fewer, such as an empty buffer, let the probe report available.
                if (e.getInputBuffer().length() > 5) {
                    log.debug("No recognized data received from '{}', trying to give it ENTER", address);
                    deviceCli.sendLine();
                    checkLoginPrompt(deviceCli);
                }
            }
        } catch (IOException e) {
            log.trace("Telnet presence check on '{}' failed within timeout '{}'ms:", address, timeout, e);
            // The peer took the socket but showed no prompt, which is reported as CONNECTION_ERROR
            // rather than UNAVAILABLE.
            return ServiceAvailabilityResult.notAvailable(ConnectionError.CONNECTION_ERROR);
        } finally {
            disconnect();
        }

        log.trace("Telnet available on '{}'", address);
        return ServiceAvailabilityResult.available();
    }

    @Override
    public ProxyType getProxyType() {
        return ProxyType.DIRECT;
    }

    @Override
    protected ConnectionError connect() throws InterruptedException {
        final int expectTimeout = cliProperties.getExpectTimeout();

        // A new client is needed for each connect, because disconnect leaves the field null.
        this.telnetClient = new TelnetClient();

        try {
            connectTelnet(true);
            buildDeviceCli(expectTimeout, telnetClient.getOutputStream(), telnetClient.getInputStream());
            return null;
        } catch (TelnetConfigurationException e) {
            log.trace("Failed to configure terminal", e);
            return ConnectionError.INTERNAL_ERROR;
        } catch (IOException e) {
            log.info("Failed to connect Telnet to '{}':'{}' reason '{}' - '{}'", address, port, e.getClass().getSimpleName(), e.getMessage());

            // Closes the partly opened session before the error is returned.
            disconnect();
            return ConnectionError.CONNECTION_ERROR;
        } catch (InterruptedException e) {
            // Closes the session before the interrupt is rethrown.
            disconnect();
            throw e;
        }
    }
}
