/*
 * Provides the Infinet settings for the shared configurable CLI backup driver, which does the
 * actual session work. The backup is taken with "config show" without entering an enable mode. The
 * formatting settings pass a "#" pattern as the point to strip output up to. Device details come
 * from the shared Infinet specification instance.
 */
package net.dravevan.core.drivers.vendors.infinet;

import java.util.regex.Pattern;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class InfinetBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected @NonNull Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return InfinetSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(false)
                .command("config show")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {

        // Every call throws, so callers never receive a redacted Infinet backup and must handle
        // this exception instead.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
