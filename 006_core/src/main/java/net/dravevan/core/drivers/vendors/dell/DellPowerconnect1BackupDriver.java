/*
 * Configures the generic CLI backup flow for the first PowerConnect variant. It supplies the
 * variant's shared specification, "show running-config" run in enable mode, and a formatting rule
 * built on a literal "!" pattern, the same rule the OS10 backup driver uses. stripSensitiveData is
 * not supported and always throws.
 */
package net.dravevan.core.drivers.vendors.dell;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see ConfigurableCliBackupDriver
 */
public final class DellPowerconnect1BackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(DellPowerconnect1BackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellPowerconnect1Specification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration
                .builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // "!" has no special meaning in a regex, so the pattern matches the exclamation-mark
        // character itself. The PowerConnect 2 and 3 backup drivers enable stripFirstLine instead.
        return FormattingConfiguration
                .builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input and never returns.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
