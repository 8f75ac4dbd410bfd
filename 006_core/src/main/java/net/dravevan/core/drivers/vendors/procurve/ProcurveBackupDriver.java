/*
 * Backup driver for the ProCurve family described by ProcurveSpecification. It asks for enable
 * mode and captures the output of "show running-config". Formatting is given ";" as the pattern to
 * strip up to. The inherited ConfigurableCliBackupDriver runs the session from these
 * configurations and the shared specification.
 */
package net.dravevan.core.drivers.vendors.procurve;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ProCurve backup driver.
 *
 * Does not perform data stripping.
 */
public final class ProcurveBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ProcurveBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ProcurveSpecification.getInstance();
    }

    /**
     * A new configuration is built on each call. requiresEnable is true, so the backup depends on
     * the specification's enable support and its generic enable command.
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile(";"))
                .build();
    }

    /**
     * Every call throws without reading rawBackup, null included, so any caller asking for
     * stripped output must handle UnsupportedSensitiveDataStrippingException.
     */
    @Override
    public String stripSensitiveData(String rawBackup)
            throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
