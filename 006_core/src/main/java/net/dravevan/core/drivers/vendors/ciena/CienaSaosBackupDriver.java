/*
 * Configures the generic CLI backup flow for Ciena SAOS devices. The family specification is the
 * shared CienaSaosSpecification instance, the configuration is read with the single command
 * 'configuration show', and the first line of the captured output is dropped during formatting.
 * Requests to strip sensitive data are refused with an exception.
 */
package net.dravevan.core.drivers.vendors.ciena;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class CienaSaosBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CienaSaosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("configuration show")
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
        // Throws on every call, so a caller asking for a redacted backup of this family gets
        // UnsupportedSensitiveDataStrippingException instead of text.
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
