/*
 * Runs SSH directly over the network with no proxy. isServiceAvailable opens a plain socket,
 * checks for an SSH banner and closes it again. connect lets JSch open its own connection and then
 * runs the shared connectSsh, and disconnectProtocol adds closing the probe socket to the base
 * teardown.
 */
package net.dravevan.core.service.connection.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.ProxyType;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.ConnectionError;

final class SshConnection extends AbstractSshConnection {

    /**
     * A raw socket set only by the availability probe; connect never uses it.
     */
    private Socket socket;

    public SshConnection(CliConnectionManager connectionManager, CliProperties cliProperties, String address, int port, DeviceOutputCollector deviceOutputCollector, CliCachingPolicy cachingPolicy) {
        super(connectionManager, cliProperties, address, port, deviceOutputCollector, cachingPolicy);
    }

    @Override
    public ServiceAvailabilityResult isServiceAvailable() throws InterruptedException {

        final int timeout = this.cliProperties.getConnectTimeout();

        this.socket = new Socket();

        log.trace("Checking ssh availability on '{}':'{}' within timeout '{}'ms", address, port, timeout);

        try {
            // The manager is told before the socket connect, as in connectSsh, and a refused or
            // timed-out connect maps to UNAVAILABLE.
            this.connectionManager.onConnect();

            decorateSessionDataOutput("connect - socket");
            // Try to connect the socket to the endpoint
            this.socket.connect(new InetSocketAddress(address, port), timeout);

        } catch (IOException e) {
            this.disconnect();

            log.debug("Failed to connect SSH to '{}':'{}' reason '{}'.", address, port, e.getMessage());
            return ServiceAvailabilityResult.notAvailable(ConnectionError.UNAVAILABLE);
        }

        try {
            //build the expect instance
            this.buildDeviceCli(10000, this.socket.getOutputStream(), this.socket.getInputStream());
        } catch (IOException e) {
            // disconnect also closes the transport in deviceCli if not null
            this.disconnect();

            log.trace("SSH connection IO error on '{}':'{}' within timeout '{}'ms:", address, port, timeout, e);
            return ServiceAvailabilityResult.notAvailable(ConnectionError.UNAVAILABLE);
        }

        // A reachable port that never sends a line starting with SSH- gives CONNECTION_ERROR
        // rather than UNAVAILABLE, which tells an open non-SSH port apart from a closed one.
        try {
            // Wait and check whether the SSH Connection presents the 'SSH-' identifier
            this.deviceCli.expect(Matchers.regexp(SSH_IDENTIFICATION_REGEX));
        } catch (IOException e) {
            log.trace("SSH presence check on '{}' failed within timeout '{}'ms:", address, 10000, e);
            return ServiceAvailabilityResult.notAvailable(ConnectionError.CONNECTION_ERROR);
        } finally {
            // Closes the probe socket and expect instance on both success and failure.
            this.disconnect();
        }

        log.trace("Ssh available on '{}':'{}'", address, port);

        return ServiceAvailabilityResult.available();
    }

    @Override
    public ProxyType getProxyType() {
        return ProxyType.DIRECT;
    }

    @Override
    protected void disconnectProtocol() {
        super.disconnectProtocol();

        if (this.socket != null) {
            decorateSessionDataOutput("disconnect - socket");

            log.trace("Closing SSH raw socket");

            // A close failure is ignored and the field is still cleared, so a later call skips
            // this block.
            try {
                this.socket.close();
            } catch (IOException ignored) {
            } finally {
                this.socket = null;
            }
        }
    }

    @Override
    protected ConnectAndAuthenticateResult connect(Credential dc) throws InterruptedException {

        final JSch jSch = new JSch();

        log.trace("Creating SSH session to '{}':'{}' with '{}', connectTimeout '{}'ms", address, port, dc, this.cliProperties.getConnectTimeout());

        // JSch rejects an invalid username or host here, and this is reported as a credential
        // format problem.
        try {
            this.sshSession = jSch.getSession(dc.getUsername(), this.address, this.port);
        } catch (JSchException e) {

            log.warn("Username or hostname invalid for '{}':'{}'", address, port);

            return ConnectAndAuthenticateResult.builder()
                    .authenticationError(AuthenticationError.CREDENTIAL_FORMAT_INVALID_ERROR)
                    .build();
        }

        // The session was created just above, which meets connectSsh's requirement that sshSession
        // already exists.
        return super.connectSsh(jSch, dc);
    }
}
