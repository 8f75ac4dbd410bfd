/*
 * Runs CLI-based discovery of one device by trying each connector config in turn and, per
 * connector, chaining processors: find a service port, find a working credential, then open or
 * reuse an authenticated connection and run device-info, extended-info, firmware, address and mode
 * discovery. All stages write into the single DiscoveryJobResult passed in, and a later connector
 * skips interactive discovery once an earlier one has filled the device info. Every connector
 * shares one DeviceOutputCollector and, when proxy data is present, one claimed NetxmsConnection.
 * The proxy is released and the collected output copied into the result in a finally block.
 */
package net.dravevan.core.service.discovery;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.netxms.NetxmsConnection;
import net.dravevan.core.service.connection.netxms.NetxmsConnectionProvider;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;
import net.dravevan.core.service.discovery.processor.DeviceAddressesDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.DeviceExtendedInfoDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.DeviceFirmwareDataDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.DeviceModeDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.PortDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.credential.CredentialDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.credential.CredentialProcessorResult;
import net.dravevan.core.service.discovery.processor.info.DeviceInfoDiscoveryProcessor;

import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.data.Port;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.AuthenticationResult;
import software.pritanor.core_api.operation.discovery.data.DeviceInfoResult;
import software.pritanor.core_api.operation.discovery.data.ServiceConnectResult;
import software.pritanor.core_api.shared.ConnectorType;

@Slf4j
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public final class CliDiscoveryServiceImpl implements DiscoveryService {

    @NonNull
    private final PortDiscoveryProcessor portDiscoveryProcessor;
    @NonNull
    private final CredentialDiscoveryProcessor credentialDiscoveryProcessor;
    @NonNull
    private final DeviceInfoDiscoveryProcessor deviceInfoDiscoveryProcessor;
    @NonNull
    private final DeviceExtendedInfoDiscoveryProcessor deviceExtendedInfoDiscoveryProcessor;
    @NonNull
    private final DeviceFirmwareDataDiscoveryProcessor deviceFirmwareDataDiscoveryProcessor;
    @NonNull
    private final DeviceAddressesDiscoveryProcessor deviceAddressesDiscoveryProcessor;
    @NonNull
    private final DeviceModeDiscoveryProcessor deviceModeDiscoveryProcessor;
    @NonNull
    private final NetxmsConnectionProvider netxmsConnectionProvider;
    @NonNull
    private final CliConnectionFactoryProvider cliConnectionFactoryProvider;

    /**
     * Declares InterruptedException because the per-connector stages can block and are not caught
     * here; an interrupt stops the remaining connectors but still runs the finally block.
     */
    @Override
    public void discover(
            DiscoveryData discoveryData,
            CliProperties cliProperties,
            DiscoveryJobResult discoveryJobResult)
            throws InterruptedException {

        // order connectorConfigs by the security precedence of their ConnectorTypes
        List<ConnectorConfig> connectorConfigList = Lists.newArrayList(discoveryData.getConnectorConfigs());
        // Sorts a fresh copy, so the caller's collection keeps its order; the sort is ascending
        // and stable. For example, configs with precedences 2 then 1 are tried as 1 then 2, and
        // equal precedences keep their input order. Because later connectors skip once device info
        // exists, the first connector in this order that reaches device info decides it.
        connectorConfigList.sort(Comparator.comparingInt(cc -> cc.getType().getSecurityPrecedence()));

        // One collector for all connectors, so the raw output of every attempt ends up in the same
        // job result.
        DeviceOutputCollector sharedOutputCollector = DeviceOutputCollector.newInstance();
        // Null when the discovery data carries no proxy data; the factory provider receives that
        // null as it is.
        NetxmsConnection proxyConnection = this.getProxyConnection(discoveryData);

        try {
            for (ConnectorConfig connectorConfig : connectorConfigList) {
                CliConnectionFactory connectionFactory = this.cliConnectionFactoryProvider.get(
                        connectorConfig.getType(),
                        sharedOutputCollector,
                        proxyConnection);

                this.doDiscover(
                        discoveryData,
                        cliProperties,
                        discoveryJobResult,
                        connectorConfig,
                        connectionFactory);
            }

        } finally {
            // Runs even when a stage throws, so the proxy claim is released and the output
            // gathered so far is still stored.
            this.releaseProxyConnection(proxyConnection, discoveryData);

            // add device output to job result
            discoveryJobResult.setRawDeviceOutput(sharedOutputCollector.getOutput());
        }
    }

    /**
     * Each stage returns null to end this connector's attempt early. The job result is the only
     * state carried between stages and across connectors.
     */
    private void doDiscover(
            DiscoveryData discoveryData,
            CliProperties cliProperties,
            DiscoveryJobResult discoveryJobResult,
            ConnectorConfig connectorConfig,
            CliConnectionFactory connectionFactory)
            throws InterruptedException {

        // A new manager for each connector, so connection handling is not shared between connector
        // types.
        CliConnectionManager connectionManager = new CliConnectionManager(cliProperties);

        // DISCOVER PORT
        Port port = this.portDiscoveryProcessor.discoverServicePort(
                discoveryData,
                connectorConfig,
                connectionFactory,
                connectionManager,
                cliProperties,
                discoveryJobResult);

        // No usable port for this connector: stop here and let the next connector in the sorted
        // list try.
        if (port == null) {
            return;
        }

        // DISCOVER CREDENTIAL
        CredentialProcessorResult credentialProcessorResult = this.credentialDiscoveryProcessor.discoverCredentials(
                discoveryData,
                connectorConfig,
                port,
                connectionFactory,
                connectionManager,
                cliProperties,
                discoveryJobResult);

        // No credential result: stop here; nothing is open yet that would need closing.
        if (credentialProcessorResult == null) {
            return;
        }

        // CHECK FOR ALREADY DISCOVERED DEVICE INFORMATION (a different connector was used)
        if (this.isDeviceAlreadyDiscovered(
                discoveryJobResult.getDeviceInfoResult(),
                discoveryData.getAddress(),
                connectionFactory.getType())) {

            // A connection left open by credential discovery must be closed on this path, because
            // the finally block that disconnects lies further down and is not reached.
            if (credentialProcessorResult.getConnectionToReuse() != null) {
                credentialProcessorResult.getConnectionToReuse().disconnect();
            }
            return;
        }

        CliConnection connection;
        // Reusing the connection from credential discovery avoids a second connect and login;
        // otherwise a fresh one is opened with the credential that was found.
        if (credentialProcessorResult.getConnectionToReuse() == null) {
            connection = this.getDeviceDiscoveryConnection(
                    connectionFactory,
                    connectionManager,
                    cliProperties,
                    discoveryData.getAddress(),
                    port.getPortNumber(),
                    credentialProcessorResult.getCredentialForDiscovery(),
                    discoveryJobResult);
        } else {
            connection = credentialProcessorResult.getConnectionToReuse();
        }

        // Null only when the connection or login failed, in which case the error has already been
        // written into the job result.
        if (connection == null) {
            return;
        }

        // The try starts only after a non-null connection exists, so the finally disconnects it
        // exactly once on every exit below, including the early return and exceptions.
        try {
            // DISCOVER DEVICE INFO
            CliDiscoveryDriver deviceDiscoveryDriver = this.deviceInfoDiscoveryProcessor.discoverDeviceInfo(
                    connection.getDeviceCli(),
                    connection.getCliProperties(),
                    credentialProcessorResult.getCredentialForDiscovery(),
                    connection.getType(),
                    connection.getServerIdentificationString(),
                    discoveryData,
                    discoveryJobResult);

            // Device info could not be determined; the connection is still closed by the finally
            // block.
            if (deviceDiscoveryDriver == null) {
                return;
            }

            // Relies on the device info result being set once a driver was returned, since it is
            // dereferenced without a null check.
            log.debug("Device info for '{}' now fully discovered as '{}':'{}'",
                    discoveryData.getAddress(),
                    discoveryJobResult.getDeviceInfoResult().getDeviceVendor(),
                    discoveryJobResult.getDeviceInfoResult().getDeviceType());

            // DISCOVER EXTENDED INFO
            this.deviceExtendedInfoDiscoveryProcessor.discoverExtendedInfo(discoveryJobResult);

            // DISCOVER FIRMWARE DATA
            this.deviceFirmwareDataDiscoveryProcessor.discoverFirmwareData(discoveryJobResult);

            // DISCOVER DEVICE ADDRESSES
            this.deviceAddressesDiscoveryProcessor.discoverDeviceAddresses(discoveryJobResult);

            // DISCOVER DEVICE MODES
            this.deviceModeDiscoveryProcessor.discoverDeviceModes(
                    deviceDiscoveryDriver,
                    connection.getDeviceCli(),
                    credentialProcessorResult.getCredentialForDiscovery(),
                    discoveryData,
                    discoveryJobResult);

        } finally {
            connection.disconnect();
        }
    }

    /**
     * The decision rests only on whether device info is non-null; the address and connector type
     * are used just for the log line.
     */
    private boolean isDeviceAlreadyDiscovered(
            DeviceInfoResult deviceInfo,
            String deviceAddress,
            ConnectorType connectorType) {

        if (deviceInfo != null) {
            log.debug("Skipping interactive analysis on '{}' over '{}' " +
                    "- already discovered through a different connector", deviceAddress, connectorType);

            return true;
        }
        return false;
    }

    /**
     * Returns a connected, authenticated connection, or null after recording why it failed in the
     * job result. Checks run in a fixed order: connection error, then authentication error, then a
     * failed login. When both errors are set, only the connection error is recorded.
     */
    private CliConnection getDeviceDiscoveryConnection(
            CliConnectionFactory connectionFactory,
            CliConnectionManager connectionManager,
            CliProperties cliProperties,
            String address,
            int port,
            Credential credential,
            DiscoveryJobResult discoveryJobResult)
            throws InterruptedException {

        ConnectorType type = connectionFactory.getType();
        CliConnection cliConnection = connectionFactory.get(
                address,
                port,
                connectionManager,
                cliProperties,
                CliCachingPolicy.ALLOWED);

        ConnectAndAuthenticateResult connectAndAuthenticateResult = cliConnection.connectAndAuthenticate(credential);

        if (connectAndAuthenticateResult.connectAndAuthenticateSuccessful()) {
            return cliConnection;
        }

        if (connectAndAuthenticateResult.getConnectionError() != null) {

            log.debug("Error during discovery on '{}' using '{}'. ConnectionError: '{}'",
                    address,
                    type,
                    connectAndAuthenticateResult.getConnectionError());

            // Drops every authentication result for this connector type before recording the
            // connection error, so for this connector only the connection failure remains.
            discoveryJobResult.getAuthenticationResults()
                    .removeIf(ar -> ar.getType() == type);

            // Throws IllegalStateException if the job result has no ServiceConnectResult for this
            // type.
            this.getConnectionResult(discoveryJobResult, type)
                    .setError(connectAndAuthenticateResult.getConnectionError());

            return null;
        }

        if (connectAndAuthenticateResult.getAuthenticationError() != null) {

            log.debug("Error during discovery on '{}' using '{}'. AuthenticationError: '{}'",
                    address,
                    type,
                    connectAndAuthenticateResult.getAuthenticationError());

            this.getAuthenticationResult(discoveryJobResult, type)
                    .setError(connectAndAuthenticateResult.getAuthenticationError());

            return null;
        }

        // The credential passed here came from credential discovery, so a refused login now is
        // recorded as KNOWN_CREDENTIALS_REFUSED.
        if (!connectAndAuthenticateResult.getLoginResult().isLoginSuccessful()) {
            log.debug("Could not login to '{}' on '{}' with credentials which were previously valid", type, address);
            this.getAuthenticationResult(discoveryJobResult, type)
                    .setError(AuthenticationError.KNOWN_CREDENTIALS_REFUSED);

            return null;
        }

        // Reached only when the result reports no success, no error and no failed login.
        throw new IllegalStateException(
                "Unhandled state during device info discovery connection establishment");
    }

    /**
     * Returns a matching entry for the type or throws; if several match, findAny does not specify
     * which one is returned.
     */
    private ServiceConnectResult getConnectionResult(DiscoveryJobResult response, ConnectorType type) {

        return response.getServiceConnectResults().stream()
                .filter(cr -> cr.getType() == type)
                .findAny().orElseThrow(() -> new IllegalStateException("No ServiceConnectResult found"));
    }

    /**
     * Same lookup as getConnectionResult, over the authentication results, throwing
     * IllegalStateException when none matches.
     */
    private AuthenticationResult getAuthenticationResult(DiscoveryJobResult response, ConnectorType type) {

        return response.getAuthenticationResults().stream()
                .filter(ar -> ar.getType() == type)
                .findAny().orElseThrow(() -> new IllegalStateException("No AuthenticationResult found"));
    }

    /**
     * Claims the proxy connection keyed by device UUID and proxy data; releaseProxyConnection must
     * later be called with the same data.
     */
    private NetxmsConnection getProxyConnection(DiscoveryData data) {
        NetxmsConnection proxyConnection = null;
        if (data.getNetxmsProxyData() != null) {
            proxyConnection = this.netxmsConnectionProvider.claim(data.getDeviceUuid(), data.getNetxmsProxyData());
        }

        return proxyConnection;
    }

    /**
     * Releases only when a connection was actually claimed, using the same UUID and proxy data as
     * the claim, so a null claim is never released.
     */
    private void releaseProxyConnection(NetxmsConnection proxyConnection, DiscoveryData data) {
        if (proxyConnection != null) {
            this.netxmsConnectionProvider.release(data.getDeviceUuid(), data.getNetxmsProxyData());
        }
    }
}
