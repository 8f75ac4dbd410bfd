/*
 * Shared SSH logic for CLI connections, built on JSch. A subclass's connect creates sshSession and
 * calls connectSsh, which sets the credential, connects the session, opens a shell channel with a
 * pty and wraps its streams in deviceCli. connectAndAuthenticate drives this, and when the
 * transport is up with no verdict yet it hands off to authenticate for the CLI login.
 * disconnectProtocol tears down the session and shell, and subclasses extend it to close their own
 * transport.
 */
package net.dravevan.core.service.connection.ssh;

import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.util.Collections;

import net.dravevan.core.cli.login.results.CliLoginResult;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.ConnectionError;
import software.pritanor.core_api.shared.AuthMethod;
import software.pritanor.core_api.shared.ConnectorType;

abstract class AbstractSshConnection extends CliConnection {

    /**
     * Multiline mode lets ^ match at the start of any line, so a banner line beginning with SSH-
     * is found even after other text.
     */
    protected static final String SSH_IDENTIFICATION_REGEX = "(?m)^SSH-.+";

    protected Session sshSession;

    protected ChannelShell shell;

    protected AbstractSshConnection(CliConnectionManager connectionManager, CliProperties cliProperties, String address, int port, DeviceOutputCollector deviceOutputCollector, CliCachingPolicy cachingPolicy) {
        super(connectionManager, cliProperties, address, port, deviceOutputCollector, cachingPolicy);
    }

    @Override
    public ConnectorType getType() {
        return ConnectorType.SSH;
    }

    @Override
    public ConnectAndAuthenticateResult connectAndAuthenticate(Credential dc) throws InterruptedException {
        // A non-null deviceCli means an earlier connect got far enough to build the CLI, so the
        // old transport is closed before reuse is refused.
        if (deviceCli != null) {
            disconnect();
            throw new IllegalStateException("This connection was already connected");
        }

        final ConnectAndAuthenticateResult result = this.connect(dc);

        // There are three cases. A connection or authentication error is returned as is. A login
        // result that is already set, such as the AUTH_FAILED one from connectSsh, is also
        // returned. An empty result means the transport is up, so the login continues in
        // authenticate.
        if (result.connectionSuccessful() && result.getAuthenticationError() == null) {
            if (result.getLoginResult() != null) {
                return result;
            } else {
                return this.authenticate(dc);
            }
        }

        return result;
    }

    @Override
    public String getServerIdentificationString() {
        if(this.sshSession != null) {
            return this.sshSession.getServerVersion();
        }

        throw new IllegalStateException("SSH session not connected");
    }

    @Override
    protected String getCommandSubmissionSequence() {
        return "\r";
    }

    protected abstract ConnectAndAuthenticateResult connect(Credential dc) throws InterruptedException;

    @Override
    protected void disconnectProtocol() {
        // The shell is closed before the session that carries it, and each field is set to null so
        // a second call does nothing.
        if (shell != null || sshSession != null) {
            decorateSessionDataOutput("disconnect - channel & session");

            if (shell != null) {
                log.trace("Closing SSH shell channel");

                shell.disconnect();
                shell = null;
            }

            if (sshSession != null) {
                log.trace("Closing SSH session");

                sshSession.disconnect();
                sshSession = null;
            }
        }
    }

    /**
     * Precondition: the subclass must already have created sshSession, because the password branch
     * and the connect steps below use it. Every failure path calls disconnect before it returns or
     * throws, so a failed attempt leaves no session or channel open.
     */
    protected ConnectAndAuthenticateResult connectSsh(JSch jSch, Credential dc) throws InterruptedException {

        final int connectTimeout = this.cliProperties.getConnectTimeout();
        final int expectTimeout = this.cliProperties.getExpectTimeout();

        if (dc.getAuthMethod() == AuthMethod.SSH_KEY) {
            try {
                // The key is added with a null passphrase. A key that JSch cannot load is reported
                // as a credential format error, not a connection error.
                jSch.addIdentity(new SshKeyIdentity(jSch, dc.getSshKey()), null);
            } catch (JSchException e) {
                this.disconnect();

                log.debug("Failed to use SSH key on '{}:{}', '{}', '{}'", address, port, e.getClass().getSimpleName(), e.getMessage());
                return ConnectAndAuthenticateResult.builder()
                        .authenticationError(AuthenticationError.CREDENTIAL_FORMAT_INVALID_ERROR)
                        .build();
            }
        } else if (dc.getAuthMethod() == AuthMethod.PASSWORD) {
            sshSession.setPassword(dc.getPassword());
        } else {
            this.disconnect();

            throw new IllegalArgumentException("SSH Authentication method '" + dc.getAuthMethod() + "' not supported");
        }

        try {
            // The manager is told before the session connect starts, and connectTimeout is passed
            // to JSch in milliseconds.
            this.connectionManager.onConnect();

            decorateSessionDataOutput("connect - session");

            this.sshSession.connect(connectTimeout);

        } catch (InterruptedException e) {
            this.disconnect();

            throw e;

        } catch (JSchException e) {

            this.disconnect();

            // Failures are classified by their lowercased message text. Login rejections become an
            // AUTH_FAILED login result with empty output, which connectAndAuthenticate returns
            // without calling authenticate.
            String errorMessage = e.getMessage().toLowerCase();

            if (errorMessage.equals("auth fail") || errorMessage.equals("auth cancel") || errorMessage.contains("too many authentication failures")) {
                return ConnectAndAuthenticateResult.builder()
                        .loginResult(new CliLoginResult(Collections.singletonList(States.AUTH_FAILED), ""))
                        .build();
            }
            // JSch gives this message when client and server share no usable algorithm. Any other
            // message falls through to a generic connection error.
            if (errorMessage.equals("algorithm negotiation fail")) {
                return ConnectAndAuthenticateResult.builder()
                        .connectionError(ConnectionError.UNSUPPORTED_ALGORITHM)
                        .build();
            }

            log.debug("Failed to connect SSH session to '{}':'{}' - ", address, port, e);

            return ConnectAndAuthenticateResult.builder()
                    .connectionError(ConnectionError.CONNECTION_ERROR)
                    .build();
        }

        try {
            this.shell = (ChannelShell) this.sshSession.openChannel("shell");
        } catch (JSchException e) {

            this.disconnect();

            return ConnectAndAuthenticateResult.builder()
                    .connectionError(ConnectionError.INTERNAL_ERROR)
                    .build();
        }

        if (shell == null) {

            this.disconnect();

            return ConnectAndAuthenticateResult.builder()
                    .connectionError(ConnectionError.INTERNAL_ERROR)
                    .build();
        }

        // The terminal type and its size in characters come from the properties, and 800 by 600 is
        // the pixel size passed with them.
        shell.setPtyType(this.cliProperties.getCliTerminalType(),
                this.cliProperties.getCliTerminalWidth(),
                this.cliProperties.getCliTerminalHeight(),
                800,
                600);

        try {
            decorateSessionDataOutput("connect - shell channel");

            this.shell.connect();
        } catch (JSchException e) {

            this.disconnect();

            return ConnectAndAuthenticateResult.builder()
                    .connectionError(ConnectionError.CONNECTION_ERROR)
                    .build();
        }

        try {
            // The shell's output stream carries commands to the device. Its input stream and
            // extended input stream bring back the device's normal and error output.
            buildDeviceCli(expectTimeout, this.shell.getOutputStream(),this.shell.getInputStream(), this.shell.getExtInputStream());
        } catch (IOException e) {
            //sshChannel is null or it's either not connected or closed
            this.disconnect();

            return ConnectAndAuthenticateResult.builder()
                    .connectionError(ConnectionError.CONNECTION_ERROR)
                    .build();
        }

        // An empty result means connected, with no error and no login result yet, which tells
        // connectAndAuthenticate to go on to authenticate.
        return ConnectAndAuthenticateResult.builder().build();
    }
}
