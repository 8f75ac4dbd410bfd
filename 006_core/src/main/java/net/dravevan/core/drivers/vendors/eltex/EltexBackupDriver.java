/*
 * Configures the CLI backup of Eltex devices on top of ConfigurableCliBackupDriver. The device
 * rules come from the shared EltexSpecification instance. The backup runs "show running-config"
 * after entering enable mode, and formatting drops the first line of the captured output.
 * Stripping sensitive data is not supported and always throws
 * UnsupportedSensitiveDataStrippingException.
 */
package net.dravevan.core.drivers.vendors.eltex;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EltexBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(EltexBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }


    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return EltexSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Enable mode is required here, which fits the spec's declared enable support with the
        // generic enable command.
        return BackupConfiguration.builder()
                .requiresEnable(true)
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
