/*
 * Configures the command-line backup for the Araknis switch family. It uses the shared
 * AraknisSwitchSpecification and runs "show running-config" in enable mode. The captured text is
 * trimmed at a "!" pattern, and sensitive-data stripping is refused. The overrides only return
 * settings; the class keeps no state of its own.
 */
package net.dravevan.core.drivers.vendors.araknis;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import static java.util.regex.Pattern.compile;

@Slf4j
public final class AraknisSwitchBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AraknisSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    /**
     * A new Pattern is compiled on every call. "!" has no special meaning in a regex, so it
     * matches the character itself.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(compile("!"))
                .build();
    }

    /**
     * Every input, null included, ends in UnsupportedSensitiveDataStrippingException, so callers
     * must handle the exception and never get a redacted copy from here.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
