/*
 * Backup driver for Cisco wireless LAN controllers. It captures the startup-commands form of the
 * running configuration and trims output through the first "#" match. After formatting it removes
 * the rogue-access-point count line and the rogue table, whose contents change between runs, so
 * unchanged configurations produce identical backups.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoWlcBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoWlcBackupDriver.class);

    /**
     * Case-insensitive and tolerant of singular or plural forms and an optional "AP"/"APs" word.
     * For example, "Total Rogues classified.......... 12\n" matches, newline included.
     */
    private static final Pattern TOTAL_ROGUE_REGEX = Pattern.compile("(?i) *?Total Rogues? (?:APs?)? ?classified *?\\.++ *?\\d++\\n");
    /**
     * Anchored to a line start by the brief multiline flag, then requires the column header line
     * and a dashed separator line. It then consumes any number of rows, each with a
     * colon-separated six-pair MAC address, text columns, two counts, a time of form hh:mm:ss and
     * a two- to four-digit year. Possessive quantifiers stop backtracking across rows. Because the
     * header is required, a backup without the table is left unchanged.
     */
    private static final Pattern ROGUE_TABLE_REGEX = Pattern.compile("" +
            "(?i)" +
            "(?m)^(?-m) *?MAC Address ++Classification ++# APs? ++# Clients ++Last Heard *?\\n " +
            "*?(?:-++ ?)++ *?\\n" +
            "(?: *+" +
            ".{2}:.{2}:.{2}:.{2}:.{2}:.{2} ++" + // MAC address
            ".+? ++" + // Classification
            "\\d++ ++" + // # APs
            "\\d++ ++" + // # Clients
            ".+? ++" + // Last Heard timestamp
            ".+? ++" +
            "\\d++ ++" +
            "\\d{2}:\\d{2}:\\d{2} ++" +
            "\\d{2,4}" +
            " *+\\n" +
            ")*+");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoWlcSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // A single command supplies the whole backup body.
        return BackupConfiguration.builder().command("show run-config startup-commands").build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    /**
     * Both removals are applied to every occurrence. They do not depend on each other, so their
     * order does not change the result.
     */
    @Override
    protected String postDriverFormatHook(String backup, BackupData backupData) {
        // Strip out the total # of rogue AP classified time-dependent non-deterministic (TDND) line
        backup = TOTAL_ROGUE_REGEX.matcher(backup).replaceAll("");

        // Strip out the rogue APs table which is auto-generated and time-dependent non-deterministic (TDND)
        backup = ROGUE_TABLE_REGEX.matcher(backup).replaceAll("");

        return backup;
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so controller backups are never sanitised.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
