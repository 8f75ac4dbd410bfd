/*
 * Backs up F5 TMOS devices by giving the shared ConfigurableCliBackupDriver the TMOS
 * specification, the command 'list' (run after enable mode) and first-line stripping. The raw
 * capture is also cleaned before that formatting: preDriverFormatHook removes a leading 'Display
 * all N items?' confirmation line. Sensitive-data stripping is not offered.
 */
package net.dravevan.core.drivers.vendors.f5;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class F5TmosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(F5TmosBackupDriver.class);

    /**
     * Case-insensitive, and 'item' or 'items' both match: 'Display all 42 items? (y/n) y\n' is
     * removed up to and including its \r\n, \n or \r. At least one character must follow the
     * question mark on the same line.
     */
    private static final String DISPLAY_REGEX = "(?i)display all \\d+ items?\\?.+?(?:\\r\\n|\\n|\\r)";

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return F5TmosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        //@formatter:off
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("list")
                .build();
        //@formatter:on
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        //@formatter:off
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
        //@formatter:on
    }

    @Override
    protected String preDriverFormatHook(String backup) {
        // remove the first 'Display all x items?...' line, if the output contains one
        final Matcher matcher = Pattern.compile(DISPLAY_REGEX).matcher(backup);
        // find only tests for a match; replaceFirst then removes just the earliest occurrence, so
        // later copies stay and text without one comes back unchanged.
        if (matcher.find()) {
            backup = backup.replaceFirst(DISPLAY_REGEX, "");
        }
        return backup;
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Every call throws, so a TMOS backup is never returned sanitised.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
