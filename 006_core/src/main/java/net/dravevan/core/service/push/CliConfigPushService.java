/*
 * Pushes a list of CLI commands to one device and records the outcome, output and raw session text
 * in a PushJobResult. pushCommands first checks mode preconditions and then optionally claims a
 * NetXMS proxy connection. It builds a CLI connection, checks service availability, connects and
 * authenticates, and resolves any login menu. It then learns the prompt, decides on paging and
 * switches modes before handing parsed commands to a CommandPushHandler through an output
 * collector. Each failure sets a single PushError and returns early. Once the try block is
 * entered, the finally block always disconnects, releases the proxy claim and stores the raw
 * session data.
 */
package net.dravevan.core.service.push;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.Builder;
import lombok.NonNull;

import net.sf.expectit.ExpectIOException;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CliOutputCollectorImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.cli.prompt.SimplePromptRegexBuilder;
import net.dravevan.core.drivers.definitions.CliDeviceFamilySpecificationHolder;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.PushExceptionTranslator;
import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.connection.netxms.NetxmsConnection;
import net.dravevan.core.service.connection.netxms.NetxmsConnectionProvider;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.push.PromptMatchingMode;
import software.pritanor.core_api.operation.push.PushError;
import software.pritanor.core_api.operation.push.PushJobResult;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * Executes the Config Push action over CLI based connections.
 */
public final class CliConfigPushService {

    /**
     * One static logger is shared by all instances; the target address is logged at debug level
     * and interaction failures at warn level with the exception.
     */
    private static final Logger log = LoggerFactory.getLogger(CliConfigPushService.class);

    /**
     * Pushes the commands from the push data to the device and stores the outcome in the job result.
     *
     * @param pushData      target device and commands to push
     * @param cliProperties CLI connection settings
     * @param pushJobResult result receiving output, errors and raw session data
     */
    public void pushCommands(PushData pushData, CliProperties cliProperties, PushJobResult pushJobResult) throws InterruptedException {

        // These are read once and reused for logging, for choosing the connection factory and for
        // opening the connection.
        final String address = pushData.getAddress();
        final int port = pushData.getPort();
        final ConnectorType connectorType = pushData.getConnectorType();

        log.debug("Starting configuration push to '{}'", address);

        // Checked before any connection is made, so a push that needs enable mode without a stored
        // enable password fails cheaply with ENABLE_SWITCH_FAILED. Only null is rejected here; an
        // empty password passes on to the mode change.
        if (pushData.getRequiresEnableMode() && pushData.getEnablePassword() == null) {
            log.info("Device '{}' requires '{}' mode, but access to this mode was not discovered during discovery", address, CliMode.ENABLE_MODE);
            pushJobResult.setError(PushError.ENABLE_SWITCH_FAILED);
            return;
        }

        // The same precondition for configure mode. It runs after the enable check, so a push
        // missing both passwords reports only ENABLE_SWITCH_FAILED.
        if (pushData.getRequiresConfigureMode() && pushData.getConfigurePassword() == null) {
            log.info("Device '{}' requires '{}' mode, but access to this mode was not discovered during discovery", address, CliMode.CONFIGURE_MODE);
            pushJobResult.setError(PushError.CONFIGURE_SWITCH_FAILED);
            return;
        }

        // proxyConnection stays null when the push data carries no NetXMS proxy data, and that
        // null is what the factory provider receives.
        final NetxmsConnection proxyConnection = getProxyConnection(pushData);
        final CliConnectionFactory connectionFactory = this.cliConnectionFactoryProvider.get(connectorType, proxyConnection);

        log.trace("Building connector to '{}'", address);
        // A fresh connection manager is built for every push, and the connection is requested with
        // the FORBIDDEN caching policy.
        final CliConnectionManager connectionManager = new CliConnectionManager(cliProperties);
        final CliConnection cliConnection = connectionFactory.get(address, port, connectionManager, cliProperties, CliCachingPolicy.FORBIDDEN);

        log.debug("Checking '{}' availability on '{}'", cliConnection.getType(), address);

        // This check runs before the try block, so its finally does not cover it; the proxy claim
        // therefore has to be released by hand on this path before returning.
        final ServiceAvailabilityResult availabilityResult = cliConnection.isServiceAvailable();
        if (!availabilityResult.isAvailable()) {

            log.debug("'{}' not available on '{}:{}'", cliConnection.getType(), address, port);

            //release the underlying netxms connection before returning (if NetXMS connection was used at all)
            releaseProxyConnection(proxyConnection, pushData);

            final PushError error = PushExceptionTranslator.from(availabilityResult.getError());
            pushJobResult.setError(error);
            return;
        }

        final Credential credentials = pushData.getCredentials();

        log.debug("Opening '{}' session to '{}'", connectorType, address);

        // Assigned only at the end of the try block; every earlier exit inside the try returns, so
        // the result handling after the finally never sees it unassigned.
        CommandPushResult pushResult;
        // Every return and every exception from here on, including InterruptedException, still
        // runs the finally block.
        try {

            // The result is checked in a fixed order: the connection error first, then the
            // authentication error, then whether login succeeded. The first failing check decides
            // the reported PushError.
            final ConnectAndAuthenticateResult connectAndAuthenticateResult = cliConnection.connectAndAuthenticate(credentials);

            //add connection exception to result
            if (connectAndAuthenticateResult.getConnectionError() != null) {

                log.debug("Error during Config Push to '{}' using '{}'. ConnectionError: '{}'", address, connectorType, connectAndAuthenticateResult.getConnectionError());

                final PushError error = PushExceptionTranslator.from(connectAndAuthenticateResult.getConnectionError());
                pushJobResult.setError(error);
                return;
            }

            //add authentication exception to result
            if (connectAndAuthenticateResult.getAuthenticationError() != null) {

                log.debug("Error during Config Push to '{}' using '{}'. AuthenticationError: '{}'", address, connectorType, connectAndAuthenticateResult.getAuthenticationError());

                final PushError error = PushExceptionTranslator.from(connectAndAuthenticateResult.getAuthenticationError());
                pushJobResult.setError(error);
                return;
            }

            //add login exception to result
            if (!connectAndAuthenticateResult.getLoginResult().isLoginSuccessful()) {

                log.debug("Config Push could not login to '{}' on '{}' with credentials which were previously valid", connectorType, address);

                // Authentication raised no error but the login itself was refused, which is
                // reported as refused credentials rather than being translated.
                pushJobResult.setError(PushError.CREDENTIALS_REFUSED);
                return;
            }

            // The text captured during login is passed to the device family so it can handle a
            // menu shown right after login.
            String loginData = connectAndAuthenticateResult.getLoginResult().getLoginData();

            CliDeviceFamilySpecificationHolder ddh = CliDeviceFamilySpecificationHolder.getInstance();
            // The device family specification looked up here drives everything that follows: login
            // menu, prompt, paging, terminations, echo matching and timeouts.
            DeviceFamilySpecification deviceSpecification = ddh.getDeviceSpecificationOf(pushData.getDeviceType());

            DeviceCommandLine cli = cliConnection.getDeviceCli();

            //perform login menu selection, if the device family presents one after login
            try {
                // An IOException here is translated with LOGIN_ERROR as the fallback, keeping
                // login-menu failures apart from the later interaction errors.
                deviceSpecification.resolveLoginMenu(cli, loginData);
            } catch (IOException e) {
                log.warn("Config push to '{}' failed, login error", address, e);
                final PushError error = PushExceptionTranslator.from(e, cliConnection.getProxyType(), PushError.LOGIN_ERROR);
                pushJobResult.setError(error);
                return;
            }

            // Declared outside the try block so it can be replaced with a simple builder after
            // mode changes and then used for output collection.
            PromptRegexBuilder prb;
            boolean usesPaging;
            try {

                // The learning builder is given the device CLI, unlike the simple builder, and its
                // full prompt regex is stored in the job result.
                prb = LearningPromptRegexBuilder
                        .builder()
                        .driverSpec(deviceSpecification)
                        .deviceCli(cli)
                        .build();

                final String prompt = prb.getFullPromptRegex();
                pushJobResult.setPromptRegex(prompt);

                //determine, if pagination should be used during data collection
                CliPagingUsed pagingSpecification = deviceSpecification.getUsesPagination();
                // Paging is forced on, forced off, or decided by the driver hook against the
                // learned prompt. Any value other than YES or MUST_BE_DISCOVERED means no paging.
                if (pagingSpecification == CliPagingUsed.YES) {
                    usesPaging = true;
                } else if (pagingSpecification == CliPagingUsed.MUST_BE_DISCOVERED) {
                    usesPaging = deviceSpecification.pagingDetectionHook(cli, prompt);
                } else {
                    usesPaging = false;
                }

                // The cast holds because prb was built by LearningPromptRegexBuilder just above.
                // The helper enters enable and configure modes as the push data requires.
                ModeChangeServiceHelper serviceHelper = new ModeChangeServiceHelper(cli, pushData, (LearningPromptRegexBuilder) prb, deviceSpecification, true);
                ModeChangeServiceHelper.ModeChangeMessage serviceHelperResult = serviceHelper.changeMode(pushData.getRequiresEnableMode(), pushData.getRequiresConfigureMode());
                // Any outcome other than SUCCESSFUL is mapped to its own PushError, and the push
                // stops before any command is sent.
                if (serviceHelperResult != ModeChangeServiceHelper.ModeChangeMessage.SUCCESSFUL) {
                    pushJobResult.setError(serviceHelperResult.getAsPushError());
                    return;
                }

            } catch (ExpectIOException e) {
                // ExpectIOException is handled ahead of the general IOException branch so expect
                // failures fall back to INTERACTION_ERROR, not CONNECTION_ERROR.
                log.warn("Config push to '{}' failed, interaction error", address, e);
                final PushError error = PushExceptionTranslator.from(e, cliConnection.getProxyType(), PushError.INTERACTION_ERROR);
                pushJobResult.setError(error);
                return;
            } catch (DriverHookException e) {
                log.warn("Config push to '{}' failed, interaction error", address, e);
                // Driver hook failures are not translated; they always become INTERACTION_ERROR.
                pushJobResult.setError(PushError.INTERACTION_ERROR);
                return;
            } catch (IOException e) {
                log.warn("Config push to '{}' failed, connection error", address, e);
                final PushError error = PushExceptionTranslator.from(e, cliConnection.getProxyType(), PushError.CONNECTION_ERROR);
                pushJobResult.setError(error);
                return;
            }

            // In SIMPLE mode only command output collection uses the simple builder. The prompt
            // regex already stored in the result and the mode changes both used the learned
            // prompt.
            if (pushData.getPromptMatchingMode() == PromptMatchingMode.SIMPLE) {
                prb = SimplePromptRegexBuilder
                        .builder()
                        .driverSpec(deviceSpecification)
                        .build();

                // The returned regex is discarded, so this call is kept only for its effect on the
                // builder before it is used.
                prb.getFullPromptRegex();
            }

            // Stays null when paging is off, and null is what the output collector receives.
            Set<CliPagination> pagination = null;

            if (usesPaging) {
                pagination = deviceSpecification.getPagination();
            }

            //Here we take all the output termination we have from the device specification
            //and we add the generic termination variants on top of that for special cases, like a command asking for
            //yes/no before or a password prompt before response.
            final Set<CliOutputTermination> outputTermination = new HashSet<>(deviceSpecification.getOutputTermination());
            // The device set was copied above, so these additions never change the specification's
            // own set. Each call creates a new anonymous object with identity equality, so every
            // pattern is added even if the device set already holds the same regex.
            outputTermination.add(getAsOutputTermination(CliConstants.PASSWORD_PROMPT_REGEX));
            outputTermination.add(getAsOutputTermination(CliConstants.CONFIRM_YES_NO_REGEX));
            outputTermination.add(getAsOutputTermination(CliConstants.ANY_KEY_CONTINUE_REGEX));
            outputTermination.add(getAsOutputTermination(CliConstants.CTRL_PLUS_CHAR_CONTINUE_REGEX));
            outputTermination.add(getAsOutputTermination(CliConstants.LINE_OVERFLOW_REGEX));

            int expectTimeout;
            // -1 means no timeout was set for this push. For example, -1 uses
            // cliProperties.getExpectTimeout(), while 30 uses 30. Other values, negative ones
            // included, are passed through unchanged.
            if (pushData.getTimeout() == -1) {
                expectTimeout = cliProperties.getExpectTimeout();
            } else {
                expectTimeout = pushData.getTimeout();
            }

            // The configured time is scaled per device family; for example, a configured 2 with a
            // multiplier of 3 gives 6.
            int promptValidationTimeInDataCollection = cliProperties.getPromptValidationTimeInDataCollection() * deviceSpecification.getPromptValidationInDataCollectionMultiplier();

            // The device's single echo matcher factory is wrapped in a one-element set because the
            // collector takes a set.
            CliOutputCollector outputCollector = getOutputCollector(
                    cliProperties,
                    cli,
                    expectTimeout,
                    deviceSpecification.isDoPromptValidationInDataCollection(),
                    promptValidationTimeInDataCollection,
                    prb,
                    pagination,
                    outputTermination,
                    Collections.singleton(deviceSpecification.getCommandEchoMatcherFactory()),
                    deviceSpecification.getDriverSpecCommandEchoFormattingHook()
            );

            CommandPushHandler cph = CommandPushHandler
                    .builder()
                    .terminalWidth(cliProperties.getCliTerminalWidth())
                    .deviceSpecification(deviceSpecification)
                    .outputCollector(outputCollector)
                    .build();

            // The raw command text is split into PushCommand objects, with macros expanded, before
            // being sent one by one through the collector.
            pushResult = cph.pushCommands(CommandParser.getCommands(pushData.getCommands()));

        } finally {
            // The session is disconnected first and the proxy claim released next. The raw session
            // data is read last, after disconnect, so it holds the full session.
            cliConnection.disconnect();
            releaseProxyConnection(proxyConnection, pushData);
            pushJobResult.setRawDeviceOutput(cliConnection.getSessionData());
        }

        // Parse the result output
        if (pushResult.getException() == null) {
            // With no exception the collected output is the result, and no error is set.
            pushJobResult.setOutput(pushResult.getOutput());
        } else {
            log.debug("Config push to '{}' failed", address, pushResult.getException());
            // Permission-denied and unsupported-command failures keep the partial output beside a
            // specific error. Any other exception records only a translated error, with
            // INTERACTION_ERROR as the fallback.
            if (pushResult.getException() instanceof PermissionDeniedException) {
                pushJobResult.setOutput(pushResult.getOutput());
                pushJobResult.setError(PushError.COMMAND_PERMISSION_DENIED);
            } else if (pushResult.getException() instanceof UnsupportedCommandException) {
                pushJobResult.setOutput(pushResult.getOutput());
                pushJobResult.setError(PushError.COMMAND_NOT_SUPPORTED_BY_DEVICE);
            } else {
                final PushError error = PushExceptionTranslator.from(pushResult.getException(), cliConnection.getProxyType(), PushError.INTERACTION_ERROR);
                pushJobResult.setError(error);
            }
        }
    }

    /**
     * Package-private rather than private; it fills the max backup timeout and the pagination
     * security limit from the properties and returns the concrete collector.
     */
    CliOutputCollectorImpl getOutputCollector(
            CliProperties cliProperties,
            DeviceCommandLine cli,
            Integer expectTimeout,
            boolean doPromptValidationInDataCollection,
            int promptValidationTimeInDataCollection,
            PromptRegexBuilder prb,
            Set<CliPagination> pagination,
            Set<CliOutputTermination> outputTermination,
            Set<CommandEchoMatcherFactory> commandEchoMatchers,
            DeviceFamilySpecification.DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook) {

        return new CliOutputCollectorImpl(
                cli,
                expectTimeout,
                cliProperties.getMaxBackupTimeout(),
                cliProperties.getPaginationSecurityLimit(),
                doPromptValidationInDataCollection,
                promptValidationTimeInDataCollection,
                prb,
                pagination,
                outputTermination,
                commandEchoMatchers,
                driverSpecCommandEchoFormattingHook
        );
    }

    /**
     * Wraps a bare pattern as a termination that sends nothing to continue and does not continue
     * to a prompt, with this class's simple name as its specification name.
     */
    private CliOutputTermination getAsOutputTermination(Pattern pattern) {
        return new CliOutputTermination() {

            @Override
            public Pattern getRegex() {
                return pattern;
            }

            @Override
            public String sendToContinue() {
                return null;
            }

            @Override
            public boolean continuesToPrompt() {
                return false;
            }

            @Override
            public String getSpecificationName() {
                return CliConfigPushService.class.getSimpleName();
            }
        };
    }

    /**
     * Returns null when there is no proxy data; otherwise the connection is claimed using the
     * device UUID and proxy data.
     */
    private NetxmsConnection getProxyConnection(PushData data) {
        NetxmsConnection proxyConnection = null;

        if (data.getNetxmsProxyData() != null) {
            proxyConnection = this.netxmsConnectionProvider.claim(data.getDeviceUuid(), data.getNetxmsProxyData());
        }

        return proxyConnection;
    }

    /**
     * Releases only when a connection was claimed. It uses the same UUID and proxy data as the
     * claim so the two calls match up.
     */
    private void releaseProxyConnection(NetxmsConnection proxyConnection, PushData data) {
        if (proxyConnection != null) {
            this.netxmsConnectionProvider.release(data.getDeviceUuid(), data.getNetxmsProxyData());
        }
    }

    /**
     * Set once through the constructor; Lombok rejects null for both fields.
     */
    @NonNull
    private final NetxmsConnectionProvider netxmsConnectionProvider;

    @NonNull
    private final CliConnectionFactoryProvider cliConnectionFactoryProvider;

    @Builder
    CliConfigPushService(
            @NonNull final NetxmsConnectionProvider netxmsConnectionProvider,
            @NonNull final CliConnectionFactoryProvider cliConnectionFactoryProvider) {

        this.netxmsConnectionProvider = netxmsConnectionProvider;
        this.cliConnectionFactoryProvider = cliConnectionFactoryProvider;
    }

}
