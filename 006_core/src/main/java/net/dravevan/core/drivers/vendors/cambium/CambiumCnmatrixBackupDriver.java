/*
 * Backs up a Cambium cnMatrix switch by giving the shared configurable backup driver its settings:
 * the cnMatrix family specification, a show running-config command run from enable mode, and how
 * to trim the captured text. Sensitive-data stripping is not offered and always ends in
 * UnsupportedSensitiveDataStrippingException.
 */
package net.dravevan.core.drivers.vendors.cambium;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CambiumCnmatrixBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CambiumCnmatrixBackupDriver.class);

    @Override
    protected Logger logger() {
        return CambiumCnmatrixBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CambiumCnmatrixSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // requiresEnable makes the base driver issue the command from enable mode, which the
        // cnMatrix specification declares as supported.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Trimming is keyed to a literal "!" in the captured output, so changing the backup
        // command may also require changing this marker.
        return FormattingConfiguration.builder().stripUpTo(Pattern.compile("!")).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
