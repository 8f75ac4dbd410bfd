package net.dravevan.core.service.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.NonNull;

import net.sf.expectit.Expect;
import net.sf.expectit.ExpectBuilder;
import net.dravevan.core.cli.interaction.util.ExpectFilters;
import net.dravevan.core.cli.login.CliLoginStateMachine;
import net.dravevan.core.cli.login.results.CliLoginResult;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.cache.DeviceOutputCache;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * Base for CLI connections. A subclass opens its transport, calls buildDeviceCli and then
 * authenticate. disconnect releases the expect session, then the protocol, and records the
 * disconnect time on the shared manager.
 */
public abstract class CliConnection {

    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    @Getter
    protected final CliProperties cliProperties;

    @NonNull
    protected final CliConnectionManager connectionManager;

    @NonNull
    @Getter
    protected final String address;

    protected final int port;

    /**
     * May be null. Null turns off output collection, and getSessionData then returns null.
     */
    private final DeviceOutputCollector sessionDataBuffer;

    private final DeviceOutputCache sessionCache;

    @Getter
    protected DeviceCommandLine deviceCli;

    private Expect expect;

    public CliConnection(
            CliConnectionManager connectionManager,
            CliProperties cliProperties,
            String address,
            int port,
            DeviceOutputCollector deviceOutputCollector,
            CliCachingPolicy cachingPolicy
    ) {
        this.connectionManager = connectionManager;
        this.cliProperties = cliProperties;
        this.address = address;
        this.port = port;
        this.sessionDataBuffer = deviceOutputCollector;
        // The cache is created per connection and keyed by the target address and port.
        this.sessionCache = new DeviceOutputCache(cachingPolicy, address, port);
    }

    /**
     * <p>Returns data from the session buffer if enabled, otherwise null
     *
     * @return returns device commands an output as a string from starting the connection, otherwise null
     */
    public final String getSessionData() {
        if (sessionDataBuffer == null) {
            return null;
        }

        return sessionDataBuffer.getOutput();
    }

    /**
     * Closes all dependent resources for a CLI connection
     */
    public final void disconnect() {
        if (deviceCli != null || expect != null) {
            log.trace("Closing device CLI session");

            deviceCli = null;

            try {
                expect.close();
            } catch (IOException ignore) {
            } finally {
                // Cleared in finally, so a close that throws still leaves expect null and a second
                // disconnect skips the close.
                expect = null;
            }
        }

        // The protocol is closed after the expect session that reads from its streams.
        disconnectProtocol();
        // Stamped on every disconnect, including failed logins, so the next onConnect on a shared
        // manager waits out the inter-connection delay.
        this.connectionManager.setDisconnectTimestamp();
    }

    public abstract ConnectorType getType();

    public abstract ServiceAvailabilityResult isServiceAvailable() throws InterruptedException;

    public abstract ConnectAndAuthenticateResult connectAndAuthenticate(Credential credential) throws InterruptedException;

    /**
     * <p>Returns the type of proxy through which the connection to the remote device is routed.</p>
     * <p>E.g. for a direct connection the return value will be {@link ProxyType#DIRECT},
     * but for a connection routed through the NetXMS Agent, the return value will be {@link ProxyType#NETXMS}.</p>
     *
     * @return the type of proxy or {@link ProxyType#DIRECT} if not used
     */
    public abstract ProxyType getProxyType();

    /**
     * <p>Returns the remote server identification string</p>
     *
     * @return the identification string
     */
    public abstract String getServerIdentificationString();

    /**
     * <p>Returns the data submission sequence for the CLI command line</p>
     *
     * @return the sequence used to submit a command
     */
    protected abstract String getCommandSubmissionSequence();

    protected abstract void disconnectProtocol();

    /**
     * Adds the connection type to the data output buffer
     *
     * @param sequence text to add to the output along with the connection type
     */
    protected final void decorateSessionDataOutput(String sequence) {
        // No-op when output collection is off.
        if (sessionDataBuffer != null) {
            sessionDataBuffer
                    .append("<<")
                    .append(getType())
                    .append(" ")
                    .append(sequence)
                    .append(">>");
        }
    }

    /**
     * expectTimeout is in milliseconds. Input is stripped of VT100 sequences and non-printable
     * characters before matching. withExceptionOnFailure makes an unmatched expect throw instead
     * of returning a failed result. The line separator is the protocol's submission sequence.
     */
    protected final void buildDeviceCli(final int expectTimeout, final OutputStream output, final InputStream... inputs) throws IOException {
        // build expect object
        ExpectBuilder expectBuilder = new ExpectBuilder()
                .withOutput(output)
                .withInputs(inputs)
                .withInputFilters(
                        ExpectFilters.removeVt100Sequences(), ExpectFilters.removeNonPrintable())
                .withTimeout(expectTimeout, TimeUnit.MILLISECONDS)
                .withExceptionOnFailure()
                .withLineSeparator(getCommandSubmissionSequence());

        // echo the device output to external sink if enabled
        if (sessionDataBuffer != null) {
            // Echo goes to the collector when one is present, and to stdout only otherwise. Output
            // never goes to both.
            expectBuilder
                    .withEchoInput(sessionDataBuffer)
                    .withAutoFlushEcho(true);

        } else if (cliProperties.isEchoOutputToStdout()) {
            expectBuilder.withEchoInput(System.out).withAutoFlushEcho(true);
        }


        // build expect and device CLI representations from the created objects
        expect = expectBuilder.build();
        deviceCli = new DeviceCommandLine(expect, sessionCache, getProxyType(), getCommandSubmissionSequence());
    }

    /**
     * Requires buildDeviceCli to have run, because the state machine drives deviceCli. Every
     * failure path disconnects before returning.
     */
    protected final ConnectAndAuthenticateResult authenticate(final Credential dc) throws InterruptedException {
        CliLoginStateMachine loginStateMachine = new CliLoginStateMachine(
                deviceCli, address, port, dc.getUsername(), dc.getPassword(), cliProperties);

        CliLoginResult authenticateResult;
        try {
            authenticateResult = loginStateMachine.login();
        } catch (IOException e) {
            // connection error result immediately returned
            disconnect();

            // An I/O error carries no login result, only CONNECTION_ERROR.
            return ConnectAndAuthenticateResult.builder().authenticationError(AuthenticationError.CONNECTION_ERROR).build();
        }

        if (!authenticateResult.isLoginSuccessful()) {
            disconnect();

        } else {
            // On success deviceCli is replaced by one that also carries the login result.
            deviceCli = new DeviceCommandLine(deviceCli, sessionCache, authenticateResult);
        }

        return getResult(authenticateResult);
    }

    /**
     * Maps the login result to a connect result. AUTH_FAILED and PASSWORD_REQUIRED keep the login
     * result. The no-data and unknown-data states become LOGIN_TIMED_OUT, and every other state
     * becomes LOGIN_SEQUENCE_ERROR.
     */
    private ConnectAndAuthenticateResult getResult(final CliLoginResult authResult) {
        // extract data from the login result
        if (authResult.isLoginSuccessful()) {
            return ConnectAndAuthenticateResult.builder().loginResult(authResult).build();

        } else {
            States lastLoginState = authResult.getLastLoginState();
            String loginData = authResult.getLoginData();
            // Read only for the log message below.
            int loginTimeout = cliProperties.getExpectTimeout();

            // auth has failed, immediately return the result
            if (lastLoginState == States.AUTH_FAILED) {
                return ConnectAndAuthenticateResult.builder().loginResult(authResult).build();

                // timed out without receiving data or with data that was not recognized
            } else if (lastLoginState == States.NO_DATA_RECEIVED || lastLoginState == States.UNKNOWN_DATA_RECEIVED) {
                log.info("No recognizable data received from '{}:{}' during login, timeout: '{}' ms", this.address, this.port, loginTimeout);
                log.debug("Length of data in device '{}:{}' login buffer - '{}'", this.address, this.port, loginData.length());

                // Only the tail is logged. For example, a 120-character buffer logs characters 70
                // to 119.
                int bufferOutputLimit = 50;
                if (loginData.length() > bufferOutputLimit) {
                    log.trace("Device login buffer contents (last '{}' characters) - '{}'", bufferOutputLimit,
                            loginData.substring(loginData.length() - bufferOutputLimit));
                } else {
                    log.trace("Device login buffer contents - '{}'", loginData);
                }

                return ConnectAndAuthenticateResult.builder().authenticationError(AuthenticationError.LOGIN_TIMED_OUT).build();

            } else if (lastLoginState == States.PASSWORD_REQUIRED) {
                log.info("CLI login to '{}:{}' failed, device requests password, but credentials don't contain a password (likely SSH-key based)", this.address, this.port);
                return ConnectAndAuthenticateResult.builder().loginResult(authResult).build();

                // some other state was reached (last) and caused the login to fail
            } else {
                log.info("CLI login to '{}:{}' failed, limit for '{}' reached", this.address, this.port, lastLoginState);
                return ConnectAndAuthenticateResult.builder().authenticationError(AuthenticationError.LOGIN_SEQUENCE_ERROR).build();
            }
        }
    }
}
