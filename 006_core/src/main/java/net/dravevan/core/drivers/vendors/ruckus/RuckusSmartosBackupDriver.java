/*
 * Holds the backup settings shared by Ruckus SmartOS device drivers: the command to run, the
 * enable requirement, output cleanup and refusal to strip sensitive data. Subclasses add only
 * `deviceSpecification`, which selects the Unleashed or ZoneDirector specification.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;

import org.slf4j.Logger;

@Slf4j
abstract class RuckusSmartosBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The backup runs "show config" after entering enable mode. The multiplier of 15 is passed
        // to the base driver as it stands.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .backupRetrievalMultiplier(15)
                .command("show config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Removes text matching "show config" followed by one or more newlines, such as the echoed
        // command line at the start of the output.
        return FormattingConfiguration.builder()
                .findRegex(Pattern.compile("show config\\n+"))
                .replaceWith("")
                .build();
    }

    /**
     * Sensitive-data removal is not supported for SmartOS backups, so the method always throws.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
