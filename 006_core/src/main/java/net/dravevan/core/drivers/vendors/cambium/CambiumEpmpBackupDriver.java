/*
 * Backs up a Cambium ePMP radio by running "config show dump" through the shared backup driver,
 * with no enable step. The raw output is inspected for a lock retry followed by a lock failure,
 * which raises IOException. Formatting drops the first line, lock-retry notices and rm errors
 * about /tmp. Sensitive-data stripping is refused.
 */
package net.dravevan.core.drivers.vendors.cambium;

import java.io.IOException;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CambiumEpmpBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CambiumEpmpBackupDriver.class);

    /**
     * Matches a "try"/"trying to (get) (a) lock" notice and the rest of its line, for example
     * "Trying to get a lock...". The . does not cross newlines.
     */
    private static final Pattern TRYING_LOCK_REGEX = Pattern.compile("[Tt]ry(?:ing)? to(?: get)?(?: a)? lock.*");
    /**
     * Accepts "cant", "can't" (any one character between "can" and "t") or "can not", then
     * optional "get" and "a", then "lock", for example "Can't get lock".
     */
    private static final Pattern FAILED_LOCK_REGEX = Pattern.compile("(?:[Cc]an.?t|[Cc]an not)(?: get)?(?: a)? lock.*");
    /**
     * Matches an rm error about removing a path under /tmp/, with any single character, such as a
     * quote, before the path.
     */
    private static final Pattern RM_FAILED_REGEX = Pattern.compile("rm: (?:can ?not|can't|failed to) remove .\\/tmp\\/.+");

    @Override
    protected Logger logger() {
        return CambiumEpmpBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CambiumEpmpSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder().command("config show dump").build();
    }

    @Override
    protected void backupInspectHook(String rawBackup) throws IOException {
        // Both patterns must appear in the output. A retry notice alone is kept as a usable
        // backup, and formattingConfiguration strips it. Retry plus failure aborts the backup.
        if (TRYING_LOCK_REGEX.matcher(rawBackup).find() && FAILED_LOCK_REGEX.matcher(rawBackup).find()) {
            throw new IOException("Device responded with 'Failed to get lock', probably under heavy load");
        }
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Each findRegex pairs with the replaceWith after it. The patterns are built from the
        // fields' source text, so detection and cleanup stay in step. The retry line must end in a
        // newline, while the rm error's newline is optional, so that error is also removed from
        // the last line.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .findRegex(Pattern.compile(
                        CambiumEpmpBackupDriver.TRYING_LOCK_REGEX.pattern() + "\\n"))
                .replaceWith("")
                .findRegex(Pattern.compile(
                        CambiumEpmpBackupDriver.RM_FAILED_REGEX.pattern() + "\\n?"))
                .replaceWith("")
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
