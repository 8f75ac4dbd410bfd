/*
 * Backs up Patton SmartNode configuration by giving the configurable backup driver its settings.
 * These are the shared SmartNode specification, a backup that requires enable mode and runs show
 * running-config, and a formatting rule keyed on a '#' pattern. Sensitive-data stripping is not
 * offered for this family.
 */
package net.dravevan.core.drivers.vendors.patton;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PattonSmartnodeBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(PattonSmartnodeBackupDriver.class);

    @Override
    protected Logger logger() {
        return PattonSmartnodeBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return PattonSmartnodeSpecification.getInstance();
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
        // The '#' pattern is passed to stripUpTo, so the captured output is cut relative to a '#'
        // match rather than by a line count.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    /**
     * Throws for every input, null included, without reading rawBackup, so callers must handle the
     * exception for this family.
     */
    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
