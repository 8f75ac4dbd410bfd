/*
 * Backs up an EdgeSwitch X the same way as the EdgeSwitch driver, but against the EdgeSwitch X
 * specification. The base class drives the session: it enters enable mode, runs show
 * running-config, and strips the output before the first exclamation mark, as the overrides below
 * declare. Sensitive-data stripping always fails with an exception.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for Ubiquiti EdgeSwitch X.
 * Uses {@code show running-config} as main backup retrieval method.
 */
public final class UbntEdgeswitchXBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntEdgeswitchXBackupDriver.class);


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // The enable step requested below depends on the enable command and prompt that this
        // specification declares.
        return UbntEdgeswitchXSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Same command and enable requirement as the EdgeSwitch driver; only the specification
        // differs.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Output ahead of the first "!" match is dropped by the base formatting. Changing this
        // pattern shifts where the stored backup starts.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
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
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
