/*
 * Backs up Nokia ISAM devices by supplying the settings the inherited ConfigurableCliBackupDriver
 * works from: the shared NokiaIsamSpecification, the single command 'info configure flat | more'
 * with first-line stripping, and a logger. Sensitive-data stripping is refused.
 */
package net.dravevan.core.drivers.vendors.nokia;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NokiaIsamBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(NokiaIsamBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NokiaIsamSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The whole ISAM backup comes from this one command, with no retrieval hook or header hook
        // as the TiMOS backup driver has.
        return BackupConfiguration.builder()
            .command("info configure flat | more")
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
        // Always throws, whatever the input, so callers asking for a stripped ISAM backup get
        // UnsupportedSensitiveDataStrippingException.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
