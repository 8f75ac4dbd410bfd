/*
 * Configures the generic CLI backup driver for Omnitron RuggedNet units by supplying a few hooks:
 * the shared family specification, one dump command, first-line stripping, and a refusal to strip
 * sensitive data. The superclass runs the session and calls these hooks. No state is kept apart
 * from the static logger.
 */
package net.dravevan.core.drivers.vendors.omnitron;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OmnitronRuggednetBackupDriver extends ConfigurableCliBackupDriver {

    // ------------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(OmnitronRuggednetBackupDriver.class);

    // ========================================================================
    // Superclass implementations

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return OmnitronRuggednetSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The backup text is the output of this single command. The formatting hook below then
        // removes the first line of that captured output.
        return BackupConfiguration.builder()
                .command("showconfig -ver -s")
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
        // Always throws, so a redacted RuggedNet backup cannot be produced and callers must handle
        // the exception.
        throw new UnsupportedSensitiveDataStrippingException();
    }

    // ========================================================================
}
