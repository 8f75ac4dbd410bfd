/*
 * Runs SSH to a device through a TCP proxy opened by a NetXMS server instead of a direct socket.
 * setupTcpProxy stores the proxy in tcpProxy. connect then points the JSch session at it through
 * NetxmsSshSocketFactory before calling the shared connectSsh, while isServiceAvailable reads the
 * SSH banner straight from the proxy streams. disconnectProtocol closes the shell and session
 * before the proxy they run over.
 */
package net.dravevan.core.service.connection.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;

import java.io.IOException;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.ProxyType;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.netxms.NetxmsConnection;
import net.dravevan.core.service.connection.netxms.NetxmsExceptionTranslator;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;

import org.netxms.client.NXCException;
import org.netxms.client.TcpProxy;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.ConnectionError;

public class NetxmsSshConnection extends AbstractSshConnection {

    /**
     * The server connection that opens the proxies, shared by every connection the same factory
     * creates.
     */
    private final NetxmsConnection proxyConnection;
    private TcpProxy tcpProxy;

    public NetxmsSshConnection(CliConnectionManager connectionManager, CliProperties cliProperties, String address, int port, DeviceOutputCollector deviceOutputCollector, CliCachingPolicy cachingPolicy, NetxmsConnection proxyConnection) {
        super(connectionManager, cliProperties, address, port, deviceOutputCollector, cachingPolicy);

        this.proxyConnection = proxyConnection;
    }

    @Override
    public ServiceAvailabilityResult isServiceAvailable() throws InterruptedException {
        //get the timeout value from cli properties
        final int timeout = this.cliProperties.getConnectTimeout();

        log.trace("Checking ssh availability on '{}':'{}' within timeout '{}'ms", address, port, timeout);

        // Each probe opens a fresh proxy, and on failure the reason is already mapped to a
        // ConnectionError.
        final ConnectionError setupError = this.setupTcpProxy();

        if (setupError != null) {
            return ServiceAvailabilityResult.notAvailable(setupError);
        }

        // The expect instance uses the connect timeout as its wait limit, so the banner must
        // arrive within that many milliseconds.
        try {
            //build the expect instance
            this.buildDeviceCli(timeout, this.tcpProxy.getOutputStream(), this.tcpProxy.getInputStream());
        } catch (IOException e) {
            // disconnect also closes the transport in deviceCli if not null
            this.disconnect();

            log.trace("SSH connection IO error on '{}':'{}' within timeout '{}'ms:", address, port, timeout, e);

            // When the IOException's cause is an NXCException it is translated into a specific
            // error; any other cause counts as a broken server connection.
            if (e.getCause() instanceof NXCException) {
                return ServiceAvailabilityResult.notAvailable(
                        NetxmsExceptionTranslator.translate(((NXCException) e.getCause())));
            } else {
                return ServiceAvailabilityResult
                        .notAvailable(ConnectionError.NX_SERVER_CONNECTION_ERROR);
            }
        }

        try {
            // Wait and check whether the SSH Connection presents the 'SSH-' identifier
            this.deviceCli.expect(Matchers.regexp(SSH_IDENTIFICATION_REGEX));
        } catch (IOException e) {
            log.trace("SSH presence check on '{}' failed within timeout '{}'ms:", address, timeout, e);

            if (e.getCause() instanceof NXCException) {
                return ServiceAvailabilityResult.notAvailable(
                        NetxmsExceptionTranslator.translate(((NXCException) e.getCause())));
            } else {
                return ServiceAvailabilityResult
                        .notAvailable(ConnectionError.NX_SERVER_CONNECTION_ERROR);
            }
        } finally {
            // Runs whether or not the banner arrived, so the probe closes the proxy and expect
            // instance before returning from this point.
            this.disconnect();
        }

        log.trace("Ssh available on '{}':'{}'", address, port);

        return ServiceAvailabilityResult.available();
    }

    @Override
    public ProxyType getProxyType() {
        return ProxyType.NETXMS;
    }

    @Override
    protected void disconnectProtocol() {
        super.disconnectProtocol();

        if (tcpProxy != null) {
            decorateSessionDataOutput("disconnect - netxms proxy");

            log.trace("Closing TCP proxy");
            // Closed after super.disconnectProtocol, so the SSH shell and session shut down before
            // the streams they use go away.
            this.tcpProxy.close();
            this.tcpProxy = null;
        }
    }

    @Override
    protected ConnectAndAuthenticateResult connect(Credential dc) throws InterruptedException {

        // The proxy must exist before the socket factory is created below, because that factory
        // takes tcpProxy and rejects null.
        final ConnectionError errorResult = this.setupTcpProxy();

        if (errorResult != null) {
            return ConnectAndAuthenticateResult.builder()
                    .connectionError(errorResult)
                    .build();
        }

        final int connectTimeout = this.cliProperties.getConnectTimeout();

        final JSch jSch = new JSch();

        log.trace("Creating SSH session to {}:{} with '{}', connectTimeout '{}'ms", address, port, dc, connectTimeout);

        try {
            // JSch only records the username, address and port here; the socket factory set next
            // ignores host and port and uses the proxy.
            this.sshSession = jSch.getSession(dc.getUsername(), this.address, this.port);
        } catch (JSchException e) {
            this.disconnect();

            log.warn("Username or hostname invalid for '{}:{}'", address, port);
            return ConnectAndAuthenticateResult.builder()
                    .authenticationError(AuthenticationError.CREDENTIAL_FORMAT_INVALID_ERROR)
                    .build();
        }

        // Must come after setupTcpProxy and before connectSsh, whose session connect asks this
        // factory for its socket and streams.
        this.sshSession.setSocketFactory(new NetxmsSshSocketFactory(this.tcpProxy));

        return this.connectSsh(jSch, dc);
    }

    /**
     * Returns null when the proxy is ready and otherwise returns the error to report. IO and
     * NetXMS failures also disconnect, and an IllegalStateException from the server connection is
     * logged and mapped to a server connection error.
     */
    private ConnectionError setupTcpProxy() {
        log.trace("Connecting TCP proxy");

        try {
            this.tcpProxy = this.proxyConnection.setupProxy(this.address, this.port);
        } catch (IOException e) {

            this.disconnect();

            log.debug("Failed to setup TCP proxy to '{}':'{}' reason IOException '{}'.", address, port, e.getMessage());
            return ConnectionError.NX_SERVER_CONNECTION_ERROR;
        } catch (NXCException e) {

            this.disconnect();

            log.debug("Failed to setup TCP proxy to '{}':'{}' reason NXCException, RCC: '{}' : '{}'.", address, port, e.getErrorCode(), e.getMessage());
            return NetxmsExceptionTranslator.translate(e);

        } catch (IllegalStateException e) {
            log.debug("Failed to setup TCP proxy to '{}':'{}' NX server connection is broken", address, port);
            return ConnectionError.NX_SERVER_CONNECTION_ERROR;
        }

        return null;
    }
}
