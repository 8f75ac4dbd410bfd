/*
 * Backs up Meinberg LANTIME devices over the CLI by doing the steps itself: learn the prompt,
 * switch to enable mode, build an output collector, then list a directory through LinuxHelper. The
 * learned prompt builder is shared by the mode controller and the collector, so it must be created
 * first. A failed enable switch and an IOException are both returned as error results.
 * InterruptedException goes to the caller. Formatting returns the text unchanged, and stripping is
 * refused.
 */
package net.dravevan.core.drivers.vendors.meinberg;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CliOutputCollectorImpl;
import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.cli.mode.CliModeChangeController;
import net.dravevan.core.cli.mode.CliModeChangeCredentials;
import net.dravevan.core.cli.mode.results.CompoundCliModeChangeResult;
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

public final class MeinbergLinuxBackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(MeinbergLinuxBackupDriver.class);

    /**
     * Every method reads this one cached description, so the compatible types and the enable
     * commands logged on failure come from the same object.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = MeinbergLinuxSpecification.getInstance();

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        return DEVICE_SPECIFICATION.getCompatibleDeviceTypes();
    }

    @Override
    public boolean requiresEnableMode() {
        return true;
    }

    @Override
    public boolean requiresConfigureMode() {
        // The Meinberg description declares supportsConfigureMode(false), so this agrees with it.
        return false;
    }

    @Override
    public TextBackupResult backup(DeviceCommandLine cli, CliProperties cliProperties, BackupData backupData) throws InterruptedException {
        StringBuilder sb = new StringBuilder();
        try {
            // Prompt learning talks to the device through cli and declares IOException, which the
            // catch below turns into an error result.
            LearningPromptRegexBuilder lprb = createLearningPrompt(cli);
            log.debug("Got device base prompt on '{}'", backupData.getAddress());
            CliModeChangeController sm = createCliModeChangeController(cli, backupData, lprb);

            CompoundCliModeChangeResult result = sm.switchToMode(CliMode.ENABLE_MODE);
            // On failure, no output is collected: the result carries only ENABLE_SWITCH_FAILED and
            // has no backup text.
            if (!result.isSuccessful()) {
                log.warn("Backup of '{}' failed - Meinberg driver is unable to switch device to '{}' with any commands of '{}'",
                        backupData.getAddress(), CliMode.ENABLE_MODE, DEVICE_SPECIFICATION.getEnableCommands());
                return TextBackupResult.builder()
                        .error(BackupError.ENABLE_SWITCH_FAILED)
                        .build();
            }

            // Timeouts, the pagination security limit and the prompt-validation time come from
            // cliProperties. The prompt-validation flag, paging, output termination and echo
            // handling come from the family description. The echo matcher factory is wrapped as a
            // single-element set.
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
                    DEVICE_SPECIFICATION.getDriverSpecCommandEchoFormattingHook()
            );

            // The backup text is whatever LinuxHelper returns for /flash/cfgdb/startup. sb holds
            // only this one append.
            sb.append(LinuxHelper.getDirectoryContents("/flash/cfgdb/startup", outputCollector));

            return TextBackupResult.builder().backup(sb.toString()).build();
        } catch (IOException e) {
            log.warn("Unable to download backup from '{}' - '{}'!", backupData.getAddress(), e.getMessage());
            // The error code is worked out from both the exception and the connection's proxy
            // type.
            BackupError error = BackupExceptionTranslator.from(e, cli.getProxyType());
            return TextBackupResult.builder()
                    .error(error)
                    .build();
        }
    }

    private LearningPromptRegexBuilder createLearningPrompt(DeviceCommandLine cli) throws IOException {
        return LearningPromptRegexBuilder.builder().driverSpec(DEVICE_SPECIFICATION).deviceCli(cli).build();
    }

    private CliModeChangeController createCliModeChangeController(DeviceCommandLine cli, BackupData backupData, LearningPromptRegexBuilder prb) {
        // The credentials are built from the stored username and password plus the enable and
        // configure passwords. verboseLoggingOnFailedModeChange adds detail to the logs when
        // switching fails.
        return CliModeChangeController.builder()
                .deviceCli(cli)
                .deviceAddress(backupData.getAddress())
                .deviceSpec(DEVICE_SPECIFICATION)
                .devicePrompts(prb)
                .verboseLoggingOnFailedModeChange(true)
                .credentials(CliModeChangeCredentials
                        .getForDiscoveredDevice(backupData.getCredentials().getUsername(),
                                backupData.getCredentials().getPassword(),
                                backupData.getEnablePassword(),
                                backupData.getConfigurePassword()))
                .build();
    }

    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        // The raw text is returned as it is, so the stored backup is exactly what LinuxHelper
        // collected.
        return rawBackup;
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so a stripped backup is never produced for this family.
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
