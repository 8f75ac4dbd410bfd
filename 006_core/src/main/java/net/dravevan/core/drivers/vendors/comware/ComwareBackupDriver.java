/*
 * Base for Comware backup drivers. It reads the running configuration with "display
 * current-configuration", then cleans the result in two hooks: raw output loses one carriage
 * return from each tripled CR before LF, and pre-driver formatting cuts off any text that precedes
 * the configuration's first marker character.
 */
package net.dravevan.core.drivers.vendors.comware;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ComwareBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ComwareBackupDriver.class);

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("display current-configuration")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .build();
    }

    @Override
    protected String rawOutputFormatHook(final String output) {
        // Applied only when the output contains a line feed. Each "\r\r\r\n" becomes "\r\r\n",
        // which removes exactly one carriage return per line end.
        if (output.contains("\n")) {
            return output.replace("\r\r\r\n", "\r\r\n");
        }

        return output;
    }

    @Override
    protected String preDriverFormatHook(final String backup) {
        // Example: if the first '!' is at index 40, the text from 40 onward is returned. An index
        // of 0 or beyond 249 falls through to the '#' search.
        int index = backup.indexOf('!');

        // handle legit backup
        if (index > 0 && index < 250) {
            return backup.substring(index);
        }

        // A '#' at index 0 or 1, or no '#' at all, leaves the backup unchanged and logs the
        // warning below.
        index = backup.indexOf('#');

        // Known default Comware backup start
        if (index > 1) {
            return backup.substring(index);
        }

        log.warn("{} - failed to format backup", this.getClass().getSimpleName());

        return backup;
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
