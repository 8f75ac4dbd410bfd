/*
 * Backs up IgniteNet Fusionswitch devices by giving the configurable CLI backup driver only
 * settings: which command to run, that enable mode is needed, and a pattern for trimming the
 * output. Stripping sensitive data is not supported for this family.
 */
package net.dravevan.core.drivers.vendors.ignitenet;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FusionswitchBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(FusionswitchBackupDriver.class);

    @Override
    protected Logger logger() {

        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {

        return FusionswitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {

        // The running config is read only after entering enable mode, using the enable command
        // from the Fusionswitch specification.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {

        // "!" is handed to the base driver's stripUpTo step as the marker used when formatting the
        // raw output.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so callers get the exception instead of a stripped copy.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
