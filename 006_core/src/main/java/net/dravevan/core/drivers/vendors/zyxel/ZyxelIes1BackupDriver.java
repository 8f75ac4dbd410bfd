/*
 * Backs up ZyxelIes1 chassis through the configurable CLI backup base. It enters enable mode,
 * sends one fixed command, trims the header and refuses sensitive-data stripping. Prompts and
 * paging come from ZyxelIes1Specification.
 */
package net.dravevan.core.drivers.vendors.zyxel;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class ZyxelIes1BackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZyxelIes1Specification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Enable mode must be entered before 'show running-config page' is sent.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config page")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Output is dropped through the end of the 'Current configuration' match. Because '.'
        // stops at a line break, the rest of that header line is removed with it.
        return FormattingConfiguration.builder().stripUntilEndOf(Pattern.compile("Current configuration.+")).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws on every call, so no stripped variant of the backup exists.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
