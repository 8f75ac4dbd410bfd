/*
 * Runs Telnet to a device through a TCP proxy opened by a NetXMS server connection, instead of a
 * direct socket. Both isServiceAvailable and connect first ask the shared NetxmsConnection for a
 * proxy to the device address and port. They then give a new TelnetClient a socket factory bound
 * to that proxy and continue with the Telnet steps inherited from AbstractTelnetConnection. IO
 * failures whose cause is an NXCException are translated into specific connection errors, and any
 * other IO failure becomes NX_SERVER_CONNECTION_ERROR. disconnectProtocol closes the Telnet client
 * first and the proxy after it.
 */
package net.dravevan.core.service.connection.telnet;

import java.io.IOException;

import net.sf.expectit.ExpectIOException;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.ProxyType;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.netxms.NetxmsConnection;
import net.dravevan.core.service.connection.netxms.NetxmsExceptionTranslator;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;

import org.apache.commons.net.telnet.TelnetClient;
import org.netxms.client.NXCException;
import org.netxms.client.TcpProxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.discovery.data.ConnectionError;

public class NetxmsTelnetConnection extends AbstractTelnetConnection {

    private static final Logger log = LoggerFactory.getLogger(NetxmsTelnetConnection.class);

    /**
     * Supplied by the factory and used only to open the per-session proxy.
     */
    private final NetxmsConnection proxyConnection;
    /**
     * Set by each setupTcpProxy call and cleared on disconnect. The current client's socket
     * factory sends its traffic through it.
     */
    private TcpProxy tcpProxy;

    public NetxmsTelnetConnection(final CliConnectionManager connectionManager, final CliProperties cliProperties, final String address, final int port,
                                  final DeviceOutputCollector deviceOutputCollector, final CliCachingPolicy cachingPolicy, final NetxmsConnection proxyConnection) {
        super(connectionManager, cliProperties, address, port, deviceOutputCollector, cachingPolicy);
        this.proxyConnection = proxyConnection;
    }

    @Override
    public ServiceAvailabilityResult isServiceAvailable() throws InterruptedException {
        // The probe needs its own proxy too. If that fails, the method returns before any Telnet
        // client is created.
        final ConnectionError connectionError = setupTcpProxy();
        if (connectionError != null) {
            return ServiceAvailabilityResult.notAvailable(connectionError);
        }

        telnetClient = new TelnetClient();
        telnetClient.setSocketFactory(new NetxmsTelnetSocketFactory(tcpProxy));

        final int connectTimeout = cliProperties.getConnectTimeout();

        log.trace("Checking telnet availability on '{}':'{}' within timeout '{}'ms", address, port, connectTimeout);

        // step 1: socket connection test
        try {
            // Passing false opens only the socket, without terminal options.
            connectTelnet(false);
        } catch (IOException e) {
            disconnect();
            log.debug("Failed to connect Telnet to '{}':'{}' reason '{}'", address, port, e.getMessage());

            // IO errors from the proxied socket may carry the NetXMS failure as their cause, and
            // the translator then picks the matching error.
            if (e.getCause() instanceof NXCException) {
                return ServiceAvailabilityResult.notAvailable(NetxmsExceptionTranslator.translate((NXCException) e.getCause()));
            }
            return ServiceAvailabilityResult.notAvailable(ConnectionError.NX_SERVER_CONNECTION_ERROR);
        } catch (TelnetConfigurationException e) {
            log.trace("Failed to configure terminal", e);
            return ServiceAvailabilityResult.notAvailable(ConnectionError.INTERNAL_ERROR);
        }

        //Step 2: command line setup test
        try {
            // The connect timeout doubles as the expect timeout here, so the probe waits for a
            // prompt no longer than it waited for the socket.
            buildDeviceCli(connectTimeout, telnetClient.getOutputStream(), telnetClient.getInputStream());
        } catch (IOException e) {
            disconnect();
            log.trace("Telnet connection IO error on '{}' within timeout '{}'ms:", address, connectTimeout, e);
            if (e.getCause() instanceof NXCException) {
                return ServiceAvailabilityResult.notAvailable(NetxmsExceptionTranslator.translate((NXCException) e.getCause()));
            }
            return ServiceAvailabilityResult.notAvailable(ConnectionError.NX_SERVER_CONNECTION_ERROR);
        }

        // Step 3: identify if it is Telnet and receive any log-in prompt
        try {
            try {
                checkLoginPrompt(deviceCli);
            } catch (ExpectIOException e) {
                // When expect times out with more than five characters of unmatched output, such
                // as a twelve-character banner, one ENTER is sent and the prompt check runs once
                // more. With five or fewer characters, such as three stray bytes, the timeout is
                // swallowed and the probe still reports available.
                if (e.getInputBuffer().length() > 5) {
                    log.debug("No recognized data received from '{}', trying to give it ENTER", address);
                    deviceCli.sendLine();
                    checkLoginPrompt(deviceCli);
                }
            }
        } catch (IOException e) {
            log.trace("Telnet presence check on '{}' failed within timeout '{}'ms:", address, connectTimeout, e);
            if (e.getCause() instanceof NXCException) {
                return ServiceAvailabilityResult.notAvailable(NetxmsExceptionTranslator.translate((NXCException) e.getCause()));
            }
            return ServiceAvailabilityResult.notAvailable(ConnectionError.NX_SERVER_CONNECTION_ERROR);
        } finally {
            // The probe ends disconnected on every path through this step, which also closes the
            // proxy.
            disconnect();
        }

        log.trace("Telnet available on '{}'", address);
        return ServiceAvailabilityResult.available();

    }

    @Override
    public ProxyType getProxyType() {
        return ProxyType.NETXMS;
    }

    @Override
    protected void disconnectProtocol() {
        // The Telnet client is closed before the proxy, because the client's socket runs over it.
        super.disconnectProtocol();

        if (tcpProxy != null) {
            decorateSessionDataOutput("disconnect - netxms proxy");
            log.trace("Closing TCP proxy");
            tcpProxy.close();
            tcpProxy = null;
        }
    }

    @Override
    protected ConnectionError connect() throws InterruptedException {
        // Each connect opens a new proxy. A proxy failure is returned unchanged.
        final ConnectionError connectionError = setupTcpProxy();
        if (connectionError != null) {
            return connectionError;
        }

        // Unlike the probe, the full session uses the expect timeout for the command line.
        final int expectTimeout = cliProperties.getExpectTimeout();

        telnetClient = new TelnetClient();
        telnetClient.setSocketFactory(new NetxmsTelnetSocketFactory(tcpProxy));

        try {
            // Passing true negotiates terminal type and window size for the interactive session.
            connectTelnet(true);
            buildDeviceCli(expectTimeout, telnetClient.getOutputStream(), telnetClient.getInputStream());
            return null;
        } catch (TelnetConfigurationException e) {
            log.trace("Failed to configure terminal", e);
            return ConnectionError.INTERNAL_ERROR;
        } catch (IOException e) {
            log.info("Failed to connect Telnet to '{}':'{}' reason '{}' - '{}'", address, port, e.getClass().getSimpleName(), e.getMessage());

            disconnect();
            if (e.getCause() instanceof NXCException) {
                return NetxmsExceptionTranslator.translate((NXCException) e.getCause());
            }
            return ConnectionError.NX_SERVER_CONNECTION_ERROR;
        } catch (InterruptedException e) {
            // Closes both the client and the proxy before the interrupt is rethrown.
            disconnect();
            throw e;
        }
    }

    private ConnectionError setupTcpProxy() {
        log.trace("Connecting TCP proxy");
        try {
            // IO and NXCException failures disconnect first. An NXCException is translated through
            // its error code, and an IllegalStateException from a broken server connection maps to
            // NX_SERVER_CONNECTION_ERROR.
            this.tcpProxy = proxyConnection.setupProxy(address, port);
            return null;
        } catch (IOException e) {
            disconnect();
            log.debug("Failed to setup TCP proxy to '{}':'{}' reason IOException '{}'.", address, port, e.getMessage());
            return ConnectionError.NX_SERVER_CONNECTION_ERROR;
        } catch (NXCException e) {
            disconnect();
            log.debug("Failed to setup TCP proxy to '{}':'{}' reason NXCException, RCC: '{}' : '{}'.", address, port, e.getErrorCode(), e.getMessage());
            return NetxmsExceptionTranslator.translate(e);
        } catch (IllegalStateException e) {
            log.debug("Failed to setup TCP proxy to '{}':'{}' NX server connection is broken", address, port);
            return ConnectionError.NX_SERVER_CONNECTION_ERROR;
        }
    }
}
