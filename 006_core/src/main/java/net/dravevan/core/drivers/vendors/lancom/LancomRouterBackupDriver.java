/*
 * Backup driver for DeviceType.LANCOM_ROUTER devices, run by the configurable base class. It
 * captures the output of "readscript", drops the first line and uses LancomRouterSpecification for
 * the prompt. Sensitive-data stripping is not offered.
 */
package net.dravevan.core.drivers.vendors.lancom;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LancomRouterBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(LancomRouterBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return LancomRouterSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("readscript")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input, so callers must handle
        // UnsupportedSensitiveDataStrippingException rather than expect stripped text.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
