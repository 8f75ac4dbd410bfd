/*
 * Backs up Fiberhome devices through the shared ConfigurableCliBackupDriver. The Fiberhome
 * specification supplies prompts and paging, and the overrides set the command 'show
 * startup-config', require enable mode first and mark the first output line for stripping. No
 * pre-format hook is overridden here, and sensitive-data stripping is not offered.
 */
package net.dravevan.core.drivers.vendors.fiberhome;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FiberhomeBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(FiberhomeBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberhomeSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        //@formatter:off
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show startup-config")
                .build();
        //@formatter:on
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        //@formatter:off
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
        //@formatter:on
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Thrown unconditionally, so every request to sanitise a Fiberhome backup fails instead of
        // returning text.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
