/*
 * Backs up Horizon Compact devices by running one CLI command and cleaning its output with
 * formatting rules. The configurable base driver runs the session. This class supplies the logger,
 * the shared family specification, the command and the formatting steps, and it refuses
 * sensitive-data stripping.
 */
package net.dravevan.core.drivers.vendors.dragonwave;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HorizonCompactBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HorizonCompactBackupDriver.class);

    /**
     * Matches "->" followed by two newlines, so replacing it with nothing removes the arrow and
     * the blank line after it.
     */
    private static final Pattern REPLACE_1 = Pattern.compile("->\\n\\n");
    /**
     * The lookahead needs a digit after "->" but does not consume it, so "->5" becomes "5" and the
     * digit stays.
     */
    private static final Pattern REPLACE_2 = Pattern.compile("->(?=\\d)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HorizonCompactSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("get config commands")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The first line of the raw output is dropped, and then both arrow patterns are replaced
        // with empty text.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .findRegex(REPLACE_1).replaceWith("")
                .findRegex(REPLACE_2).replaceWith("")
                .build();
    }

    /**
     * Always throws, so callers must handle the exception for this family.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
