/*
 * Backs up the device family described by FreenasSpecification by dumping a database over the CLI.
 * The base driver gets the command, the enable requirement and a formatting rule from here, and
 * sensitive-data stripping is refused.
 */
package net.dravevan.core.drivers.vendors.freenas;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreenasBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(FreenasBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FreenasSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // sqlite3 opens the database read-only and runs .dump. Input from /dev/null stops it
        // waiting on stdin, and piping through more brings in the pager prompts that the
        // specification's pagination settings deal with.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("sqlite3 /data/freenas-v1.db -readonly -cmd \".dump\" < /dev/null | more")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Only the first captured line is dropped; the rest of the dump is kept as it arrived.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    /**
     * Always throws, so callers get UnsupportedSensitiveDataStrippingException rather than a
     * filtered backup.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
