/*
 * Backup driver for Mediant devices. It pairs the shared Mediant device specification with a
 * backup that enters enable mode and runs "show running-config". The formatter is given "#" as its
 * stripUpTo pattern. Sensitive-data stripping is refused.
 */
package net.dravevan.core.drivers.vendors.audiocodes;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Audiocodes Mediant series driver
 */
public final class AudiocodesMediantBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(AudiocodesMediantBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // Returns the single instance that AudiocodesMediantSpecification builds once, so the
        // Mediant backup and discovery drivers share one specification object.
        return AudiocodesMediantSpecification.getInstance();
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
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input, so a caller can never get a stripped copy from this driver and
        // must handle the exception.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
