/*
 * Collects a VyOS configuration backup by running one fixed command and dropping the first line of
 * its output. Stripping sensitive data is not supported and always throws.
 */
package net.dravevan.core.drivers.vendors.vyos;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VyosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(VyosBackupDriver.class);

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = VyosSpecification.getInstance();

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
        // A single command with no fallback; the Vyatta driver instead retries with a second
        // command.
        return BackupConfiguration.builder().command("show configuration commands").build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Drops the first line of the collected output before the backup is stored.
        return FormattingConfiguration.builder().stripFirstLine(true).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so callers must handle this exception for VyOS backups.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
