/*
 * Configures the CLI backup of Exablaze Fusion switches through ConfigurableCliBackupDriver, using
 * the shared ExablazeFusionSpecification instance. It runs "show running-config" and drops the
 * first line of the captured output. Stripping of sensitive data always throws
 * UnsupportedSensitiveDataStrippingException.
 */
package net.dravevan.core.drivers.vendors.exablaze;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExablazeFusionBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ExablazeFusionBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExablazeFusionSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Unlike the Eltex driver, requiresEnable is not set here, so it keeps whatever the
        // builder gives by default, even though the spec declares enable support.
        return BackupConfiguration.builder()
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                        .stripFirstLine(true)
                        .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
