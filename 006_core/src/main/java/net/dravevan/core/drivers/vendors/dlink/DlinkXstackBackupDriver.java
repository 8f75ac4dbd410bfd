/*
 * Supplies ConfigurableCliBackupDriver with the xStack specification and with a backup sent
 * without entering enable mode. It also cuts the output at the first line-start "#" and refuses
 * sensitive-data stripping.
 */
package net.dravevan.core.drivers.vendors.dlink;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

/**
 * Backup of the current configuration from the admin prompt; the text starts at the first "#" comment line.
 */
@Slf4j
public final class DlinkXstackBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DlinkXstackSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Agrees with DlinkXstackSpecification, which declares supportsEnableMode(false) and
        // configures no enable command or prompt.
        return BackupConfiguration.builder()
                .requiresEnable(false)
                .command("show config current_config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Only a "#" at column zero counts. The prompt "DGS-3120-24TC:admin#" has its "#" in
        // mid-line, so it is not taken as the cut point.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("(?m)^#"))
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // No sensitive-data stripping exists for this family.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
