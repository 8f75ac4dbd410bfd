/*
 * Backs up VigorSwitch devices by having the configurable base driver enter enable mode and run
 * the running-config command, then trimming the output. The VigorSwitch specification supplies the
 * enable command and prompts. Sensitive-data stripping is declined.
 */
package net.dravevan.core.drivers.vendors.draytek;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DraytekVigorSwitchBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(DraytekVigorSwitchBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DraytekVigorSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
            .requiresEnable(true)
            .command("show running-config")
            .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Trimming is anchored on the first "!" in the output, which drops the text before it.
        return FormattingConfiguration.builder()
            .stripUpTo(Pattern.compile("!"))
            .build();
    }

    /**
     * Always throws for this family.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
