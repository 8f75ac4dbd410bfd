/*
 * Backs up a Cumulus Linux switch by reading a fixed list of configuration files, directories and
 * one command's output over an open CLI session, then joining them into one text. backup first
 * learns the device prompt and builds a mode-change controller with the stored credentials. It
 * then switches to enable mode and builds an output collector from the learned prompt, the CLI
 * properties and the shared specification. Each LinuxHelper call reads through that collector in
 * turn. A failed enable switch or an IOException becomes a TextBackupResult carrying a BackupError
 * instead of an exception. Formatting returns its input unchanged.
 */
package net.dravevan.core.drivers.vendors.cumulus;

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

public final class CumulusLinuxBackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CumulusLinuxBackupDriver.class);

    /**
     * Loaded once from the Cumulus specification singleton. It supplies the enable commands,
     * pagination, output termination and echo handling used below.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = CumulusLinuxSpecification.getInstance();

    /**
     * Returns {@link DeviceFamilySpecification} instance.
     *
     * @return instance of compatible {@link DeviceFamilySpecification}
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    /**
     * Delegates to the shared specification, which was built with CUMULUS_LINUX as its compatible
     * device.
     */
    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        return DEVICE_SPECIFICATION.getCompatibleDeviceTypes();
    }

    /**
     * Matches the backup flow, which always switches to ENABLE_MODE before it reads any file.
     */
    @Override
    public boolean requiresEnableMode() {
        return true;
    }

    /**
     * The specification sets supportsConfigureMode(false), and backup never asks for configure
     * mode.
     */
    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    /**
     * An InterruptedException is not caught here and reaches the caller. Only IOException is
     * turned into an error result.
     */
    @Override
    public TextBackupResult backup(final DeviceCommandLine cli,
                                   final CliProperties cliProperties,
                                   final BackupData backupData) throws InterruptedException {

        // Pieces are added in call order with no separator added here, so any spacing between
        // sections comes from LinuxHelper's returned text.
        final StringBuilder sb = new StringBuilder();
        try {
            // The prompt is learned first because the mode controller and the output collector
            // both take this same lprb. If learning throws IOException, control goes to the catch
            // below.
            final LearningPromptRegexBuilder lprb = this.createLearningPrompt(cli);

            log.debug("Got device base prompt on '{}'", backupData.getAddress());

            final CliModeChangeController sm = this.createCliModeChangeController(cli, backupData, lprb);

            // The controller tries the specification's enable commands with the credentials built
            // in createCliModeChangeController.
            final CompoundCliModeChangeResult result = sm.switchToMode(CliMode.ENABLE_MODE);

            // On failure the backup stops before reading any file. The warning lists every enable
            // command the specification holds.
            if (!result.isSuccessful()) {
                log.warn("Backup of '{}' failed - Cumulus driver is unable to switch device to '{}' with any commands of '{}'",
                        backupData.getAddress(),
                        CliMode.ENABLE_MODE,
                        DEVICE_SPECIFICATION.getEnableCommands());
                return TextBackupResult.builder().error(BackupError.ENABLE_SWITCH_FAILED).build();
            }

            // Timeouts and the pagination limit come from cliProperties. Prompt validation,
            // pagination, output termination and echo handling come from the specification. The
            // single echo matcher factory is wrapped in a one-element set.
            final CliOutputCollector outputCollector = new CliOutputCollectorImpl(cli,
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

            // The order of these calls fixes the order of sections in the stored backup text.
            sb.append(LinuxHelper.getFileContents("/etc/hostname", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/motd", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/network/interfaces", outputCollector));
            // Directories are read with getDirectoryContents, not getFileContents.
            sb.append(LinuxHelper.getDirectoryContents("/etc/network/interfaces.d", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/cumulus/ports.conf", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/cumulus/switchd.conf", outputCollector));
            sb.append(LinuxHelper.getDirectoryContents("/etc/quagga", outputCollector));
            sb.append(LinuxHelper.getDirectoryContents("/etc/cumulus/acl", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/lldpd.conf", outputCollector));
            sb.append(LinuxHelper.getDirectoryContents("/etc/lldpd.d", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/resolv.conf", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/hosts", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/nsswitch.conf", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/ssh/sshd_config", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/ldap/ldap.conf", outputCollector));
            sb.append(LinuxHelper.getFileContents("/etc/cumulus/datapath/traffic.conf", outputCollector));
            // The only entry that is a command's output rather than a path.
            sb.append(LinuxHelper.getCommandOutput("cl-license", outputCollector));
            sb.append(LinuxHelper.getDirectoryContents("/etc/frr", outputCollector));

            // Reached only if every read succeeded. An IOException from any read discards
            // everything gathered so far.
            return TextBackupResult.builder().backup(sb.toString()).build();

        } catch (IOException e) {
            log.warn("Unable to download backup from '{}' - '{}'!", backupData.getAddress(), e.getMessage());

            // The translator turns the exception into a BackupError, also using the session's
            // proxy type.
            BackupError error = BackupExceptionTranslator.from(e, cli.getProxyType());
            return TextBackupResult.builder().error(error).build();
        }
    }

    /**
     * Builds the prompt learner from the shared specification and the live CLI. It declares
     * IOException, which backup catches.
     */
    private LearningPromptRegexBuilder createLearningPrompt(DeviceCommandLine cli) throws IOException {

        return LearningPromptRegexBuilder.builder()
                .driverSpec(DEVICE_SPECIFICATION)
                .deviceCli(cli)
                .build();
    }

    /**
     * The credentials carry the login username and password plus the enable and configure
     * passwords from backupData. Verbose logging is on, so failed mode changes leave more detail
     * in the log.
     */
    private CliModeChangeController createCliModeChangeController(DeviceCommandLine cli, BackupData backupData, LearningPromptRegexBuilder prb) {

        return CliModeChangeController.builder()
                .deviceCli(cli)
                .deviceAddress(backupData.getAddress())
                .deviceSpec(DEVICE_SPECIFICATION)
                .devicePrompts(prb)
                .verboseLoggingOnFailedModeChange(true)
                .credentials(CliModeChangeCredentials.getForDiscoveredDevice(
                        backupData.getCredentials().getUsername(),
                        backupData.getCredentials().getPassword(),
                        backupData.getEnablePassword(),
                        backupData.getConfigurePassword()))
                .build();
    }

    /**
     * No prompt, echo or pagination cleanup is done here; the raw text is returned as stored.
     */
    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        return rawBackup;
    }

    /**
     * @param rawBackup String representing raw, unformatted backup to be stripped of sensitive data
     * @return sensitive data stripped backup
     * @throws UnsupportedSensitiveDataStrippingException
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so stripping is never available for this driver.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
