/*
 * Configures the command-line backup for Arista EOS. It reuses the AristaEosSpecification object,
 * runs "show running-config" in enable mode, trims the output at a literal "!" pattern, and
 * declines to strip sensitive data.
 */
package net.dravevan.core.drivers.vendors.arista;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import static java.util.regex.Pattern.compile;

/**
 * Arista EOS CLI backup driver implementation
 */
@Slf4j
public final class AristaEosBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AristaEosSpecification.getInstance();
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
        // A new Pattern is compiled on each call. "!" is not a regex metacharacter, so it matches
        // the character itself.
        return FormattingConfiguration.builder()
                .stripUpTo(compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
         // This throws for every input, null included, so no redacted copy is ever produced here.
         throw new UnsupportedSensitiveDataStrippingException();
    }
}
