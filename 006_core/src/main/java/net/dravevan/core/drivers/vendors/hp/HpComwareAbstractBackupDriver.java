package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.vendors.comware.ComwareBackupDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the common backup process of HP devices running the Comware operating system.
 *
 */
abstract class HpComwareAbstractBackupDriver extends ComwareBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HpComwareAbstractBackupDriver.class);

    /**
     * Every HP Comware subclass sends "display current-configuration". Only whether enable mode is
     * entered first comes from requiresEnable().
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(requiresEnable())
                .command("display current-configuration")
                .build();
    }

    /**
     * Returns is enable mode required for HP device backup
     *
     * @return is enable mode required for backup
     */
    protected abstract boolean requiresEnable();
}
