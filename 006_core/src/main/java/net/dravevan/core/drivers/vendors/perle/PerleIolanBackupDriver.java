/*
 * Backs up Perle IOLAN configuration by feeding the configurable backup driver its settings. These
 * are the shared IOLAN specification, the show text-config command with a backup retrieval
 * multiplier of 2, and removal of the first line of captured output. Sensitive-data stripping is
 * not offered.
 */
package net.dravevan.core.drivers.vendors.perle;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PerleIolanBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(PerleIolanBackupDriver.class);

    @Override
    protected Logger logger() {
        return PerleIolanBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return PerleIolanSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("show text-config")
                .backupRetrievalMultiplier(2)
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    /**
     * Throws for every input, null included, without reading rawBackup.
     */
    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
