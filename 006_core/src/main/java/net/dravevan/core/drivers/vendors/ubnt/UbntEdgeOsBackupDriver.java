package net.dravevan.core.drivers.vendors.ubnt;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for Ubiquiti EdgeOS devices.
 * Uses {@code show configuration commands} as main backup retrieval method.
 */
public final class UbntEdgeOsBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntEdgeOsBackupDriver.class);

    /**
     * The specification is shared with the discovery drivers through the same singleton.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = UbntEdgeOsSpecification.getInstance();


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
        // The output is the configuration as a list of set commands. No requiresEnable flag is
        // set, so the command runs in the base mode.
        return BackupConfiguration.builder()
                // enable not needed
                .command("show configuration commands")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Only the first line is removed and everything after it is kept as is. Pagination markers
        // are handled separately by the specification's pagination remover.
        return FormattingConfiguration.builder()
                // remove the first line of the output
                .stripFirstLine(true)
                .build();
    }


    /**
     * Always throws {@link UnsupportedSensitiveDataStrippingException}
     *
     * @param rawBackup raw backup to strip sensitive data from
     * @return nothing
     * @throws UnsupportedSensitiveDataStrippingException always
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Callers must handle this exception; EdgeOS backups are never stripped.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
