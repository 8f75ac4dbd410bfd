/*
 * Configures backups of BROCADE_FOS devices. Using the BrocadeFosSpecification singleton, the base
 * ConfigurableCliBackupDriver runs "configShow -all" and has the formatter strip the first line of
 * the output.
 */
package net.dravevan.core.drivers.vendors.brocade;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BrocadeFosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(BrocadeFosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return BrocadeFosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // requiresEnable is not set, which matches BrocadeFosSpecification declaring enable mode
        // unsupported and supplying no enable command.
        return BackupConfiguration.builder()
                .command("configShow -all")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    /**
     * Always throws UnsupportedSensitiveDataStrippingException without reading rawBackup, so this
     * family offers no sensitive-data stripping.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
