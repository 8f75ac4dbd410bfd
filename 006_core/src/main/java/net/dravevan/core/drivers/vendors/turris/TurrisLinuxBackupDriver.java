/*
 * Backs up a Turris Linux device by listing the contents of /etc/config over an already open
 * command line and returning that listing unchanged as the backup text. The shared specification
 * supplies the prompt, pagination, output termination and command-echo handling the collector
 * needs. The backup method builds a prompt-learning regex builder and an output collector from
 * these and the connection properties, then hands the collector to a Linux directory helper. I/O
 * failures come back as an error inside the result rather than being thrown. Formatting is a
 * pass-through, and sensitive-data stripping is not supported.
 */
package net.dravevan.core.drivers.vendors.turris;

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

/**
 * Backup driver for Turris Linux.
 */
public final class TurrisLinuxBackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(TurrisLinuxBackupDriver.class);

    /**
     * Shared singleton specification. deviceSpecification, getCompatibleDeviceTypes and the
     * collector setup in backup all read it, so changing it changes prompt and pagination handling
     * here too.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = TurrisLinuxSpecification.getInstance();


    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        // Delegates to the specification, so the types returned are whatever
        // TurrisLinuxSpecification declares, which is TURRIS_OS alone.
        return DEVICE_SPECIFICATION.getCompatibleDeviceTypes();
    }

    /**
     * Not used. Enable mode not present on this device
     *
     * @return always false
     */
    @Override
    public boolean requiresEnableMode() {
        return false;
    }

    /**
     * Configuration mode is not present on this device
     *
     * @return always false
     */
    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public TextBackupResult backup(DeviceCommandLine cli, CliProperties cliProperties, BackupData backupData) throws InterruptedException {
        try {
            // The builder is tied to this command line and to the shared specification, whose base
            // prompt it learns from, and is then passed into the collector below for prompt
            // matching.
            LearningPromptRegexBuilder lprb = LearningPromptRegexBuilder.builder()
                    .driverSpec(DEVICE_SPECIFICATION)
                    .deviceCli(cli)
                    .build();

            log.debug("Got device prompt on '{}'", backupData.getAddress());

            // Timeouts and the pagination limit come from the per-connection properties, while
            // prompt validation, pagination, output termination and echo handling come from the
            // specification. The single echo matcher factory is wrapped in a one-element set. The
            // arguments are positional, so their order must match the constructor.
            CliOutputCollector outputCollector = new CliOutputCollectorImpl(cli, cliProperties.getExpectTimeout(), cliProperties.getMaxBackupTimeout(),
                    cliProperties.getPaginationSecurityLimit(), DEVICE_SPECIFICATION.isDoPromptValidationInDataCollection(),
                    cliProperties.getPromptValidationTimeInDataCollection(), lprb, DEVICE_SPECIFICATION.getPagination(),
                    DEVICE_SPECIFICATION.getOutputTermination(), Collections.singleton(DEVICE_SPECIFICATION.getCommandEchoMatcherFactory()),
                    DEVICE_SPECIFICATION.getDriverSpecCommandEchoFormattingHook());

            // The whole backup is the helper's text for /etc/config, read through the collector;
            // the layout of that text is decided by LinuxHelper.
            String backup = LinuxHelper.getDirectoryContents("/etc/config", outputCollector);

            // A successful result carries only the backup text, with no error set.
            return TextBackupResult.builder()
                    .backup(backup)
                    .build();
        } catch (IOException e) {
            // Only IOException is caught here; InterruptedException propagates to the caller as
            // the method declares.
            log.warn("Unable to download backup from '{}' - '{}'!", backupData.getAddress(), e.getMessage());

            // The exception is translated together with the line's proxy type into a BackupError,
            // and the failure is returned as an error result instead of being thrown.
            BackupError error = BackupExceptionTranslator.from(e, cli.getProxyType());
            return TextBackupResult.builder().error(error).build();
        }
    }

    /**
     * Formatting is not needed, raw backup is returned.
     *
     * @param rawBackup raw backup to format
     * @return raw backup as received
     */
    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        // backupData is ignored, and the text produced by backup passes through untouched.
        return rawBackup;
    }

    /**
     * Always throws {@link UnsupportedSensitiveDataStrippingException}
     *
     * @param rawBackup raw backup to strip sensitive data from
     * @return nothing
     * @throws UnsupportedSensitiveDataStrippingException always
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
