/*
 * Configures the generic CLI backup flow for the Dell X-series family. It supplies the X-series
 * specification shared with the discovery driver, "show running-config" run in enable mode, and
 * formatting that enables stripFirstLine. Sensitive-data stripping is not supported.
 */
package net.dravevan.core.drivers.vendors.dell;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see ConfigurableCliBackupDriver
 */
public final class DellXseriesBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(DellXseriesBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellXseriesSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration
                .builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // This formatting is the same as the PowerConnect 2 and 3 backup drivers, not the
        // stripUpTo rule of the OS10 and PowerConnect 1 drivers.
        return FormattingConfiguration
                .builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input and never returns.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
