/*
 * Backs up IgniteNet Metrolinq devices, which expose a Linux shell, by reading files, directory
 * listings and one command's output and joining them into a single text backup. Unlike the
 * configurable drivers, it implements the backup interface directly. It builds a prompt-learning
 * regex builder and an output collector from the shared specification and the CLI properties, then
 * calls LinuxHelper in a fixed order. Neither enable nor configure mode is used. IO failures come
 * back as a result carrying a BackupError; InterruptedException propagates. Backups are returned
 * unformatted, and stripping is unsupported.
 */
package net.dravevan.core.drivers.vendors.ignitenet;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CliOutputCollectorImpl;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.cli.TextBackupResult;
import net.dravevan.core.drivers.cli.util.LinuxHelper;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.BackupExceptionTranslator;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.shared.DeviceType;

public final class MetrolinqBackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(MetrolinqBackupDriver.class);

    /**
     * Cached once; every method here uses this same specification object.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = MetrolinqSpecification.getInstance();

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        // Delegates to the specification so the driver's compatibility set cannot drift from it.
        return DEVICE_SPECIFICATION.getCompatibleDeviceTypes();
    }

    @Override
    public boolean requiresEnableMode() {
        // Consistent with the specification, which declares no enable or configure mode.
        return false;
    }

    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public TextBackupResult backup( DeviceCommandLine cli,
                                    CliProperties cliProperties,
                                    BackupData backupData
    ) throws InterruptedException {

        // Accumulates every section; if an IOException occurs, the partial contents are discarded.
        final StringBuilder sb = new StringBuilder();

        try {

            var lprb = LearningPromptRegexBuilder.builder()
                    .driverSpec(DEVICE_SPECIFICATION)
                    .deviceCli(cli)
                    .build();

            log.debug("Got device prompt on '{}'", backupData.getAddress());

            // Timeouts and the pagination limit come from the CLI properties, while prompt
            // validation, paging, output termination and echo handling come from the
            // specification. The same collector serves every read below, so the reads run one
            // after another on one session.
            CliOutputCollector outputCollector = new CliOutputCollectorImpl(cli,
                    cliProperties.getExpectTimeout(),
                    cliProperties.getMaxBackupTimeout(),
                    cliProperties.getPaginationSecurityLimit(),
                    DEVICE_SPECIFICATION.isDoPromptValidationInDataCollection(),
                    cliProperties.getPromptValidationTimeInDataCollection(),
                    lprb,
                    DEVICE_SPECIFICATION.getPagination(),
                    DEVICE_SPECIFICATION.getOutputTermination(),
                    Collections.singleton(DEVICE_SPECIFICATION.getCommandEchoMatcherFactory()),
                    DEVICE_SPECIFICATION.getDriverSpecCommandEchoFormattingHook());

            // Each helper result is appended as returned, with no separator added here, so the
            // backup text follows exactly this order: version, device info, hardware dump, config
            // directories, then system files.
            sb.append(LinuxHelper.getFileContents("/etc/version", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/device_info", outputCollector));

            sb.append(LinuxHelper.getCommandOutput("acc hw all", outputCollector));

            // Listings of whole directories rather than single files.
            sb.append(LinuxHelper.getDirectoryContents("/etc/config", outputCollector));
            sb.append(LinuxHelper.getDirectoryContents("/etc/migrate", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/group", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/hosts", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/inittab", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/passwd", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/profile", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/rc.local", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/shells", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/sysctl.conf", outputCollector));

            return TextBackupResult.builder()
                    .backup(sb.toString())
                    .build();

        } catch (IOException e) {

            // An IOException from any read aborts all later reads.
            log.warn("Unable to download backup from '{}' - '{}'!", backupData.getAddress(), e.getMessage());

            // The proxy type of the connection is passed in when translating the exception into a
            // backup error.
            BackupError error = BackupExceptionTranslator.from(e, cli.getProxyType());

            return TextBackupResult.builder()
                    .error(error)
                    .build();
        }
    }

    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        // The raw text is returned unchanged.
        return rawBackup;
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {

        // Always throws, so callers get the exception instead of a stripped copy.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
