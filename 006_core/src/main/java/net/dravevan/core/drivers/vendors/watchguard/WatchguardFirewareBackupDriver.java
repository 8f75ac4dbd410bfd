/*
 * Configures the CLI backup base class for the family in WatchguardFirewareSpecification. It
 * supplies the command "export config to console", a retrieval multiplier of 5, a formatting rule
 * with stripFirstLine set, and the logger the base writes to. This family has no sensitive-data
 * stripping, so stripSensitiveData throws on every call.
 */
package net.dravevan.core.drivers.vendors.watchguard;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WatchguardFirewareBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(WatchguardFirewareBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return WatchguardFirewareSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Each call builds a new configuration, and nothing is cached in this class.
        return BackupConfiguration.builder()
                .command("export config to console")
                .backupRetrievalMultiplier(5)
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
        // Callers must handle UnsupportedSensitiveDataStrippingException here, because the raw
        // backup is never read.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
