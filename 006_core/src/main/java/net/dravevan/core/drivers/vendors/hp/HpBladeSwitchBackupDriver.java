/*
 * Supplies the HP Blade Switch settings for the inherited CLI backup flow: the shared
 * specification, the dump command, first-line trimming and the logger. Nothing here enters enable
 * mode, which matches a specification that declares neither enable nor configure mode.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Concrete implementation for HP Blade Switch devices backup implementation
 *
 */
public final class HpBladeSwitchBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HpBladeSwitchBackupDriver.class);

    /**
     * Returns this class's logger, so the base class logs under this driver's name.
     */
    @Override
    protected Logger logger() {
        return HpBladeSwitchBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpBladeSwitchSpecification.getInstance();
    }

    /**
     * Runs 'cfg/dump' and does not call requiresEnable, consistent with enable mode being
     * unsupported for this family.
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("cfg/dump")
                .build();
    }

    /**
     * Only first-line stripping is set for the captured output; no pattern-based trimming is
     * configured.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    /**
     * Every call throws, whatever rawBackup holds, so this family offers no sanitized backup.
     */
    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
