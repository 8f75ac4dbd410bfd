/*
 * Backup driver for switch family 3. It subclasses FiberstoreSwitchBackupDriver yet declares its
 * own backup, formatting and stripping methods, each with the same settings as the parent: enable
 * mode, "show running-config", a cut at the first "!", and a throwing stripSensitiveData.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

/**
 * Driver for Fiberstore {@link software.pritanor.core_api.shared.DeviceType#FIBERSTORE_SWITCH_3}
 */
@Slf4j
public final class FiberstoreSwitch3BackupDriver extends FiberstoreSwitchBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberstoreSwitch3Specification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // These settings apply only to family 3, while families 1 and 2 take their backup command
        // from the parent.
        return BackupConfiguration.builder()
            .requiresEnable(true)
            .command("show running-config")
            .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
            .stripUpTo(Pattern.compile("!"))
            .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws on every call; the exception is declared, so callers must catch it or declare it
        // themselves.
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
