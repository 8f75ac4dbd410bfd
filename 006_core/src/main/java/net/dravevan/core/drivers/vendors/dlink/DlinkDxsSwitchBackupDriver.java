/*
 * Fills the hooks of ConfigurableCliBackupDriver for D-Link DXS switches. Prompts and paging come
 * from the shared DXS specification, the backup settings name the command, and the formatting
 * settings cut the leading output. Sensitive-data stripping is refused.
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
 * Backup of the running configuration in enable mode; the text starts at the first "!".
 */
@Slf4j
public final class DlinkDxsSwitchBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // Returns the singleton built once in DlinkDxsSwitchSpecification, so every driver
        // instance shares the same prompts and pagination remover.
        return DlinkDxsSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The pattern has no anchor, so the cut point is the first "!" anywhere in the output,
        // even in mid-line. The managed-switch and xStack drivers instead anchor a "#" to a line
        // start.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // No sensitive-data stripping exists for this family.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
