/*
 * Backs up OPNsense by printing /conf/config.xml over the CLI and removing the first line of the
 * captured output. Sensitive-data stripping is refused by throwing. The family specification is
 * read into a static field when the class loads and returned from deviceSpecification.
 */
package net.dravevan.core.drivers.vendors.opnsense;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OpnsenseBackupDriver extends ConfigurableCliBackupDriver {

    // ------------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(OpnsenseBackupDriver.class);

    /**
     * Initialised with the class, so it is the same object OpnsenseSpecification.getInstance
     * returns.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = OpnsenseSpecification.getInstance();

    // ========================================================================
    // Superclass implementations

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The entire configuration file printed by cat is the backup text, minus the first line
        // removed by the formatting hook.
        return BackupConfiguration.builder()
                .command("cat /conf/config.xml")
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
        // Always throws; OPNsense backups cannot be redacted here.
        throw new UnsupportedSensitiveDataStrippingException();
    }

    // ========================================================================
}
