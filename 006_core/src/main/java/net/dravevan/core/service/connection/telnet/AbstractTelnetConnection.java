/*
 * Supplies the Telnet-specific half of a CLI connection, which concrete subclasses build on. A
 * subclass creates the TelnetClient in the shared telnetClient field and calls connectTelnet to
 * register options and open the socket. It then builds the device command line on the client's
 * streams. connectAndAuthenticate drives this through the subclass's connect, then hands over to
 * the inherited authenticate. checkLoginPrompt lets availability probes confirm that the peer
 * shows a login-style prompt, and disconnectProtocol closes the client and clears the field.
 */
package net.dravevan.core.service.connection.telnet;

import java.io.IOException;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;

import org.apache.commons.net.telnet.InvalidTelnetOptionException;
import org.apache.commons.net.telnet.TelnetClient;
import org.apache.commons.net.telnet.TelnetOptionHandler;
import org.apache.commons.net.telnet.TerminalTypeOptionHandler;
import org.apache.commons.net.telnet.WindowSizeOptionHandler;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.ConnectionError;
import software.pritanor.core_api.shared.AuthMethod;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * This class implements the methods on the level that is Telnet protocol specific.
 */
abstract class AbstractTelnetConnection extends CliConnection {

    /**
     * Null until a subclass creates it, and connectTelnet needs it set. disconnectProtocol resets
     * it to null, so each connect or probe starts with a new client.
     */
    protected TelnetClient telnetClient;

    public AbstractTelnetConnection(final CliConnectionManager connectionManager, final CliProperties cliProperties, final String address, final int port,
                                    final DeviceOutputCollector deviceOutputCollector, final CliCachingPolicy cachingPolicy) {
        super(connectionManager, cliProperties, address, port, deviceOutputCollector, cachingPolicy);
    }

    @Override
    public ConnectorType getType() {
        return ConnectorType.TELNET;
    }

    @Override
    public ConnectAndAuthenticateResult connectAndAuthenticate(final Credential dc) throws InterruptedException {
        // A second call on an instance that already has a command line tears the session down and
        // then fails. The instance is not reconnected.
        if (this.deviceCli != null) {
            disconnect();
            throw new IllegalStateException("This connection was already connected");
        }

        // connect returns null on success. Otherwise its error becomes the whole result, and no
        // authentication is tried.
        final ConnectionError connectError = connect();

        if (connectError != null) {
            return ConnectAndAuthenticateResult.builder()
                    .connectionError(connectError)
                    .build();
        }

        // The auth method is checked only after the socket is open. A non-password credential
        // therefore still opens one connection, which is closed before
        // CREDENTIAL_FORMAT_INVALID_ERROR is returned.
        if (dc.getAuthMethod() != AuthMethod.PASSWORD) {
            log.warn("Not using '{}' based credentials for '{}':'{}' - not supported by Telnet", dc.getAuthMethod(), address, port);

            disconnect();
            return ConnectAndAuthenticateResult.builder()
                    .authenticationError(AuthenticationError.CREDENTIAL_FORMAT_INVALID_ERROR)
                    .build();
        }
        return authenticate(dc);
    }

    /**
     * Subclasses open the transport and build deviceCli here. They return null on success or the
     * ConnectionError that describes the failure.
     */
    protected abstract ConnectionError connect() throws InterruptedException;

    @Override
    public String getServerIdentificationString() {
        return null; // not applicable for Telnet
    }

    @Override
    protected String getCommandSubmissionSequence() {
        return "\r\n";
    }

    @Override
    protected void disconnectProtocol() {
        // Once the client has been cleared, further disconnects skip this block entirely.
        if (telnetClient != null) {
            decorateSessionDataOutput("disconnect");

            log.trace("Closing telnet session");

            try {
                // Errors while closing are ignored, and the finally block clears the field, so a
                // failed close still marks the session as gone.
                telnetClient.disconnect();
            } catch (final IOException ignored) {
            } finally {
                telnetClient = null;
            }
        }
    }

    protected void checkLoginPrompt(final DeviceCommandLine cli) throws IOException {
        // Blocks until the output matches any one of the listed prompts. These are username,
        // password, press a key or ENTER to continue, accept a statement, password change and
        // license display. If none appears within the command line's timeout, the expect call
        // throws an IOException.
        cli.expect(Matchers.anyOf(new TailingRegexp(CliConstants.USERNAME_PROMPT_REGEX),
                new TailingRegexp(CliConstants.PASSWORD_PROMPT_REGEX),
                new TailingRegexp(CliConstants.ANY_KEY_CONTINUE_REGEX),
                new TailingRegexp(CliConstants.ENTER_CONTINUE_REGEX),
                new TailingRegexp(CliConstants.CHAR_CONTINUE_REGEX),
                new TailingRegexp(CliConstants.CTRL_PLUS_CHAR_CONTINUE_REGEX),
                new TailingRegexp(CliConstants.ACCEPT_SIMPLE_STATEMENT_REGEX),
                new TailingRegexp(CliConstants.ACCEPT_COMPLEX_STATEMENT_REGEX),
                new TailingRegexp(CliConstants.PASSWORD_CHANGE_REGEX),
                new TailingRegexp(CliConstants.LICENSE_DISPLAY_REGEX)
        ));
    }

    /**
     * Establish a Telnet connection.
     *
     * @param configureTerminal if true, configure extra Telnet options (terminal type and size)
     */
    protected void connectTelnet(final boolean configureTerminal) throws InterruptedException, IOException, TelnetConfigurationException {
        // Requires telnetClient to be created by the caller beforehand. The timeout applies to
        // opening the socket only.
        final int connectTimeout = cliProperties.getConnectTimeout();
        telnetClient.setConnectTimeout(connectTimeout);

        if (configureTerminal) {
            try {
                // With the flags true, false, true, false, the client offers its terminal type and
                // window size itself when negotiation starts and accepts the server's requests for
                // them. It does not ask the server to send its own.
                TelnetOptionHandler terminalType = new TerminalTypeOptionHandler(cliProperties.getCliTerminalType(),
                        true,
                        false,
                        true,
                        false);

                TelnetOptionHandler terminalSize = new WindowSizeOptionHandler(cliProperties.getCliTerminalWidth(),
                        cliProperties.getCliTerminalHeight(),
                        true,
                        false,
                        true,
                        false);

                // The handlers must be registered before connect so that they take part in the
                // initial negotiation. A rejected registration is rethrown as
                // TelnetConfigurationException.
                telnetClient.addOptionHandler(terminalType);
                telnetClient.addOptionHandler(terminalSize);
            } catch (InvalidTelnetOptionException | IOException e) {
                throw new TelnetConfigurationException("Invalid Telnet configuration", e);
            }
        }

        // The manager's onConnect and the "connect" marker in the session output both happen
        // before the socket opens. They are recorded even when the connect below is refused or
        // times out.
        connectionManager.onConnect();
        decorateSessionDataOutput("connect");

        log.trace("Connecting Telnet to '{}':'{}', connectTimeout '{}'", address, port, connectTimeout);
        // the connect() is subject to java.net.SocketTimeoutException: connect timed out
        telnetClient.connect(address, port);
    }

    /**
     * Keeps local option-setup failures apart from network IOExceptions, so callers can report
     * them as INTERNAL_ERROR instead of a connection error.
     */
    static class TelnetConfigurationException extends Exception {

        public TelnetConfigurationException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
