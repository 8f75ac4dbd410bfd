/*
 * Supplies backup settings for this device family. It sends 'show configuration' without entering
 * enable mode, trims the output using a '<?xml' marker, and refuses sensitive-data stripping.
 */
package net.dravevan.core.drivers.vendors.firebrick;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for Firebrick devices
 */
public final class FirebrickBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(FirebrickBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FirebrickSpecification.getInstance();
    }

    /**
     * No requiresEnable is set, which matches the family specification, since it declares no
     * enable mode.
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("show configuration")
                .build();
    }

    /**
     * The pattern is the literal '<?xml', with the question mark escaped so it is not read as a
     * quantifier. It is passed to stripUpTo as the marker.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("<\\?xml"))
                .build();
    }

    /**
     * Always throws, and the raw backup is never examined.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
