/*
 * Backs up Zyxel metro switches through the configurable CLI backup base. It enters enable mode,
 * sends 'show running-config' and trims output up to a '!'. Sensitive-data stripping is refused,
 * and prompts and paging come from ZyxelMetroSwitchSpecification.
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
public final class ZyxelMetroSwitchBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZyxelMetroSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Enable mode must be entered before 'show running-config' is sent.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Leading output is trimmed up to a '!' match, the same rule the ZyWALL backup driver
        // uses.
        return FormattingConfiguration.builder().stripUpTo(Pattern.compile("!")).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws on every call, so callers must handle the exception.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
