/*
 * Backs up Ruckus wireless bridges. The driver first enters support mode after the prompt, then
 * runs "support show". The output is cut at the "### RSM Log ###" marker and stripped up to the
 * "### RPM keys ###" marker. Enable mode is not used, and sensitive-data removal is refused.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.io.IOException;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;

/**
 * General Ruckus Wireless Bridge backups.
 */
@Slf4j
public final class RuckusWirelessBridgeBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return RuckusWirelessBridgeSpecification.getInstance();
    }

    @Override
    protected void postPromptHook(DeviceCommandLine cli, String promptRegex, BackupData backupData) throws IOException {
        // "support" must be accepted before "support show" works. The device must reply "OK" and
        // then show the prompt again before the backup command is sent.
        cli.sendLine("support");

        cli.expect(Matchers.contains("OK"));

        // Waiting for the prompt to come back keeps the rest of the support-mode reply out of the
        // backup output.
        cli.expect(new TailingRegexp(promptRegex));
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No enable step, consistent with the bridge specification marking enable mode as
        // unsupported.
        return BackupConfiguration.builder().requiresEnable(false)
                .command("support show").build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Drops the output up to the "### RPM keys ###" marker, passing the marker to the base
        // driver's `stripUpTo` setting.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("### RPM keys ###"))
                .build();
    }

    @Override
    protected String preDriverFormatHook(String backup) {
        // Keeps only the text before the log section. For "A\n### RSM Log ###\nB", the result is
        // "A\n". Without the marker, the backup is returned unchanged.
        int logStart = backup.indexOf("### RSM Log ###");
        if (logStart < 0) {
            return backup;
        }
        return backup.substring(0, logStart);
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Sensitive-data removal is not supported for bridges, so the method always throws.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
