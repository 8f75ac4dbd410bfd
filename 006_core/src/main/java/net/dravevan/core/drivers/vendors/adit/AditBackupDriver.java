/*
 * Sets up the generic CLI backup flow for Adit appliances. It runs "print config" without
 * requesting enable mode and drops the first line of the output. Sensitive data removal is
 * refused.
 */
package net.dravevan.core.drivers.vendors.adit;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver that can be used with Adit Products appliances.
 */
public final class AditBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(AditBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AditSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // There is no requiresEnable call, which matches AditSpecification declaring that enable
        // mode is not supported.
        return BackupConfiguration.builder()

                .command("print config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Only the first line of the captured output is removed; unlike the A10 driver, nothing is
        // cut by pattern.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // - not needed/supported for this driver
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
