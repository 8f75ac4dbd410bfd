/*
 * Gives the shared configurable CLI backup driver what it needs for Telcosys Tmarc devices. That
 * is the device family specification, the command whose output becomes the backup, how that output
 * is trimmed, and the response to a request for sensitive-data stripping.
 */
package net.dravevan.core.drivers.vendors.telcosystems;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TelcosysTmarcBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(TelcosysTmarcBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return TelcosysTmarcSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The backup is the output of 'show running-config'. No requiresEnable flag is set here,
        // unlike the TP-Link backup driver.
        return BackupConfiguration.builder().command("show running-config").build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Only first-line stripping is requested; no stripUpTo pattern is given.
        return FormattingConfiguration.builder().stripFirstLine(true).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, and rawBackup is never read, so callers must handle
        // UnsupportedSensitiveDataStrippingException for this family.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
