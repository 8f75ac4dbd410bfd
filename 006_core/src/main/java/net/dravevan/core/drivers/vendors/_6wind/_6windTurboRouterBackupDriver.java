package net.dravevan.core.drivers.vendors._6wind;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of a {@link ConfigurableCliBackupDriver} for 6WIND brand devices
 * <p>
 * Device type(s) supported: TURBO ROUTER
 *
 */
public final class _6windTurboRouterBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(_6windTurboRouterBackupDriver.class);

    /**
     * @return logger of this backup driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * @return specification of device model this backup driver is written for,
     * must not be NULL
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return _6windTurboRouterSpecification.getInstance();
    }

    /**
     * @return configuration for the operational part of a backup driver's logic
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        // One command, and its whole output is the backup.
        return BackupConfiguration.builder().command("show config nodefault fullpath").build();
    }

    /**
     * @return configuration for the formatting part of a backup driver's logic
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Leading output is stripped up to the first "/".
        return FormattingConfiguration.builder().stripUpTo(Pattern.compile("/")).build();
    }

    /**
     * Strip sensitive credentials data from the raw backup
     *
     * @param rawBackup raw backup formatted by core formatting logic
     * @return backup where all sensitive data is stripped
     * @throws UnsupportedSensitiveDataStrippingException always, stripping is not supported for this device
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws on every call, whatever the input, including null or empty backups.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
