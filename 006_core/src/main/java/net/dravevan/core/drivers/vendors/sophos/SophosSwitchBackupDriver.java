/*
 * Backs up a Sophos switch by having the base class enter enable mode and run "show current
 * running-config". The collected text is then cut at a "!" marker. Sensitive-data stripping is not
 * supported, so callers get an exception instead of a filtered backup.
 */
package net.dravevan.core.drivers.vendors.sophos;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SophosSwitchBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(SophosSwitchBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return SophosSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The enable mode this needs comes from SophosSwitchSpecification, which turns it on and
        // supplies the generic enable command.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show current running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration
                .builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws on every call, whatever the input.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
