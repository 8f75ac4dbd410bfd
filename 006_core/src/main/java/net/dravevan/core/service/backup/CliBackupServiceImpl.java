package net.dravevan.core.service.backup;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.cli.TextBackupResult;
import net.dravevan.core.drivers.definitions.CliDeviceFamilySpecificationHolder;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.BackupExceptionTranslator;
import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.netxms.NetxmsConnection;
import net.dravevan.core.service.connection.netxms.NetxmsConnectionProvider;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.operation.backup.BackupJobResult;
import software.pritanor.core_api.shared.ConnectorType;
import software.pritanor.core_api.shared.DeviceType;

/**
 * Backup service, providing the backup job ability.
 */
@Slf4j
public final class CliBackupServiceImpl implements BackupService {

    private final @NonNull NetxmsConnectionProvider netxmsConnectionProvider;
    private final @NonNull CliConnectionFactoryProvider cliConnectionFactoryProvider;
    private final @NonNull Map<DeviceType, CliBackupDriver> drivers;

    /**
     * A device type listed by several drivers ends up with whichever driver the set yields last,
     * as later puts overwrite earlier ones.
     */
    @Builder
    public CliBackupServiceImpl(final Set<CliBackupDriver> drivers,
                                final NetxmsConnectionProvider netxmsConnectionProvider,
                                final CliConnectionFactoryProvider cliConnectionFactoryProvider) {

        log.debug("Initializing CLI backup service");

        final Map<DeviceType, CliBackupDriver> driverMap = new HashMap<>(drivers.size());

        for (CliBackupDriver driver : drivers) {

            log.debug("Acquiring backup driver '{}'", driver.getClass().getSimpleName());

            // register driver to every supported device type
            for (final DeviceType dt : driver.getCompatibleDeviceTypes()) {

                log.trace("Driver '{}' registered to backup '{}'", driver.getClass().getSimpleName(), dt.toString());
                driverMap.put(dt, driver);
            }
        }

        this.drivers = driverMap;
        this.netxmsConnectionProvider = netxmsConnectionProvider;
        this.cliConnectionFactoryProvider = cliConnectionFactoryProvider;
    }

    /**
     * Connect to device. If successful, perform backup with backup driver and
     * retrieve the output. Any unsuccessful step will result in an error.
     * In case the device backup output is empty, the job fails.
     *
     * @param backupData       data necessary for backup job
     * @param cliProperties    properties of the CLI backup service
     * @param backupJobResult  backup job result object
     */
    @Override
    public void backup(BackupData backupData,
                       CliProperties cliProperties,
                       BackupJobResult backupJobResult)
            throws InterruptedException {

        String address = backupData.getAddress();
        int port = backupData.getPort();
        ConnectorType connectorType = backupData.getConnectorType();

        log.debug("Starting backup for '{}'", address);

        // find appropriate driver
        CliBackupDriver backupDriver = drivers.get(backupData.getDeviceType());
        // An unmapped device type is thrown rather than reported through the job result.
        if (backupDriver == null) {
            throw new IllegalArgumentException("Device type '" + backupData.getDeviceType() + "' not supported by any '" + connectorType + "' backup drivers");
        }

        log.debug("Using driver '{}' for '{}'", backupDriver.getClass().getSimpleName(), address);

        /* check if enable/configure password is known for the modes which the driver requires
         * this avoids connecting to the device and failing the backup upon mode switch */
        if (backupDriver.requiresEnableMode() && backupData.getEnablePassword() == null) {
            log.info("Device '{}' requires '{}' mode, but access to this mode was not discovered during discovery", address, CliMode.ENABLE_MODE);
            backupJobResult.setError(BackupError.ENABLE_SWITCH_FAILED);
            return;
        }

        if (backupDriver.requiresConfigureMode() && backupData.getConfigurePassword() == null) {
            log.info("Device '{}' requires '{}' mode, but access to this mode was not discovered during discovery", address, CliMode.CONFIGURE_MODE);
            backupJobResult.setError(BackupError.CONFIGURE_SWITCH_FAILED);
            return;
        }

        log.trace("Building connector to '{}'", address);

        // get proxy connection if specified
        NetxmsConnection proxyConnection = getProxyConnection(backupData);

        CliConnectionFactory connectionFactory = cliConnectionFactoryProvider.get(connectorType, proxyConnection);
        CliConnectionManager connectionManager = new CliConnectionManager(cliProperties);
        CliConnection cliConnection = connectionFactory.get(address, port, connectionManager, cliProperties, CliCachingPolicy.FORBIDDEN);

        // check if appropriate service is available
        log.debug("Checking '{}' availability on '{}'", cliConnection.getType(), address);
        ServiceAvailabilityResult availabilityResult = cliConnection.isServiceAvailable();

        if (!availabilityResult.isAvailable()) {
            log.debug("'{}' not available on '{}':'{}'", cliConnection.getType(), address, port);

            // Released by hand because the try/finally that otherwise releases the proxy has not
            // been entered yet.
            releaseProxyConnection(proxyConnection, backupData);

            BackupError error = BackupExceptionTranslator.from(availabilityResult.getError());
            backupJobResult.setError(error);

            return;
        }

        Credential credentials = backupData.getCredentials();
        // Assigned only at the end of the try; every earlier exit returns or throws, so the code
        // after finally always sees it set.
        final TextBackupResult backup; // null if backup driver does not properly return a backup

        log.debug("Opening '{}' session to '{}'", connectorType, address);

        try {
            // connect and authenticate
            ConnectAndAuthenticateResult connectAndAuthenticateResult = cliConnection.connectAndAuthenticate(credentials);

            // something went wrong during connection or authentication, return
            if (connectAndAuthenticateResult.getConnectionError() != null) {
                log.debug("Error during backup of '{}' using '{}'. ConnectionError: '{}'", address,
                        connectorType, connectAndAuthenticateResult.getConnectionError());

                BackupError backupError = BackupExceptionTranslator.from(connectAndAuthenticateResult.getConnectionError());

                backupJobResult.setError(backupError);
                return;
            }

            if (connectAndAuthenticateResult.getAuthenticationError() != null) {
                log.debug("Error during backup of '{}' using '{}'. AuthenticationError: '{}'", address,
                        connectorType, connectAndAuthenticateResult.getAuthenticationError());

                BackupError backupError = BackupExceptionTranslator.from(connectAndAuthenticateResult.getAuthenticationError());

                backupJobResult.setError(backupError);
                return;
            }

            // check that login was actually successful
            if (!connectAndAuthenticateResult.getLoginResult().isLoginSuccessful()) {
                log.debug("Backup service could not login to '{}' on '{}' with credentials which were previously valid", connectorType, address);

                backupJobResult.setError(BackupError.CREDENTIALS_REFUSED);
                return;
            }

            log.debug("Calling backup driver '{}' for device '{}'", backupDriver.getClass().getSimpleName(), address);

            backup = backupDriver.backup(cliConnection.getDeviceCli(), cliProperties, backupData);

        } finally {

            // Runs on every early return and on exceptions from the driver, so the session is
            // always closed, the proxy released and the raw output kept, even for failed jobs.
            cliConnection.disconnect();
            releaseProxyConnection(proxyConnection, backupData);

            // place raw session data to backup job output and produce artefact for failure analysis
            backupJobResult.setRawDeviceOutput(cliConnection.getSessionData());
        }

        // A driver returning null is treated as an internal error, not a device error.
        if (backup == null) {
            log.debug("Unable to download backup from '{}':'{}' with '{}'", address, port, credentials);
            backupJobResult.setError(BackupError.INTERNAL_ERROR);
            return;
        }

        if (backup.getError() != null) {
            log.debug("Unable to download backup from '{}':'{}' with '{}' - '{}'", address, port, credentials, backup.getError());
            backupJobResult.setError(backup.getError());
            return;
        }

        // Whitespace-only output counts as empty. The check runs on the raw text, before any
        // formatting below.
        if (backup.getBackup().trim().isEmpty()) {
            log.warn("Backup downloaded from '{}':'{}' was empty, failing job", address, port);
            backupJobResult.setError(BackupError.RETRIEVED_BACKUP_EMPTY);
            return;
        }

        log.debug("Backup downloaded from '{}':'{}' with '{}'", address, port, credentials);
        log.trace("Backup length from '{}':'{}' - '{}'", address, port, backup.getBackup().length());

        String backupText = backup.getBackup();

        /*
         * Format the backup.
         *
         * 1. Cli paging or pagination removal
         * 2. Driver spec formatting hook to concatenate lines in case of long line wrapping on device
         * 3. Trim beginning of backup - if the backup starts with any amount of empty lines, they should be removed
         *    as they don't contain any useful data
         * 4. Trim end of lines whitespace if existent. On some devices, there might be whitespace after config
         * 5. Driver formatting
         * 6. Make sure that line termination is consistent throughout the backup
         * 7. Make sure that no 'empty' lines exist in device backup
         * 8. If configured by user, strip sensitive data from the configuration
         */
        log.trace("Running formatting on backup from '{}':'{}'", address, port);
        DeviceFamilySpecification deviceSpecification = CliDeviceFamilySpecificationHolder.getInstance()
                                                                                          .getDeviceSpecificationOf(backupData.getDeviceType());

        // Pagination is removed when the family is known to page or may page; for any other value
        // it is left alone.
        if (deviceSpecification.getUsesPagination() == CliPagingUsed.YES || deviceSpecification.getUsesPagination() == CliPagingUsed.MUST_BE_DISCOVERED) {
            backupText = deviceSpecification.getPaginationRemover()
                                            .removePagination(backupText);
        }
        // Joins wrapped long lines using the configured terminal width, so it must run before the
        // line trimming and normalising steps.
        backupText = backupDriver.deviceSpecification().driverSpecFormattingHook(backupText, cliProperties.getCliTerminalWidth());
        backupText = CliOutputFormatter.trimBeginningEmptyLines(backupText);
        backupText = CliOutputFormatter.trimTailingWhitespace(backupText);
        // Line termination is normalised both before and after the driver formatting, so the
        // driver receives consistent line endings and any it introduces are normalised again.
        backupText = CliOutputFormatter.deduplicateLineTermination(backupText);
        backupText = backupDriver.formatBackup(backupText, backupData);
        backupText = CliOutputFormatter.deduplicateLineTermination(backupText);
        backupText = CliOutputFormatter.trimEmptyLines(backupText);

        // Unboxing is safe here because the builder rejects a null value.
        if (backupData.getStripSensitiveData()) {
            try {
                log.trace("Stripping sensitive data from backup of '{}'", address);

                backupText = backupDriver.stripSensitiveData(backupText);
            } catch (UnsupportedSensitiveDataStrippingException e) {
                // If the backup driver does not support this function, we conclude the backup job unsuccessful.
                // Here it is not possible to just not strip data because the user has explicitly requested stripping.

                log.warn("Backup of '{}' failed, sensitive data stripping not supported", address);
                // No backup is stored when stripping was requested but is unsupported, so
                // unstripped text is never saved.
                backupJobResult.setError(BackupError.SENSITIVE_DATA_STRIPPING_ERROR);
                return;
            }
        }

        log.trace("Backup formatted length from '{}':'{}' - '{}'", address, port, backupText.length());

        // Only this line sets the backup, so every error path above leaves it unset.
        backupJobResult.setBackup(backupText.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns null when no proxy data is given; the result is always passed to
     * releaseProxyConnection.
     */
    private NetxmsConnection getProxyConnection(BackupData data) {
        NetxmsConnection proxyConnection = null;

        if (data.getNetxmsProxyData() != null) {
            proxyConnection = netxmsConnectionProvider.claim(data.getDeviceUuid(), data.getNetxmsProxyData());
        }

        return proxyConnection;
    }

    /**
     * Does nothing for a null connection. Otherwise it releases with the same device UUID and
     * proxy data that were used to claim it.
     */
    private void releaseProxyConnection(NetxmsConnection proxyConnection, BackupData data) {
        if (proxyConnection != null) {
            netxmsConnectionProvider.release(data.getDeviceUuid(), data.getNetxmsProxyData());
        }
    }
}
