/*
 * Backs up a Casa CMTS by entering enable mode and running show running-config through the shared
 * backup driver, then dropping the first line of the captured output. Requests to strip sensitive
 * data always fail with UnsupportedSensitiveDataStrippingException.
 */
package net.dravevan.core.drivers.vendors.casa;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CasaCmtsBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CasaCmtsBackupDriver.class);

    @Override
    protected Logger logger() {
        return CasaCmtsBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CasaCmtsSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Only the first line is removed; no other cleanup of the output is configured here.
        return FormattingConfiguration.builder().stripFirstLine(true).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
