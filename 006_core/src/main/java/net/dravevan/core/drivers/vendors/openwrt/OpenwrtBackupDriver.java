/*
 * Backs up an OpenWrt device by reading files instead of running one dump command. The retrieval
 * hook runs "sysupgrade -l" and keeps each output line that starts with /etc. It then appends the
 * contents of each listed file in listing order. The backup configuration sets no command and
 * formatting stays at its defaults, so the hook's text is the backup. Sensitive-data stripping is
 * refused by throwing.
 */
package net.dravevan.core.drivers.vendors.openwrt;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.cli.util.LinuxHelper;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OpenwrtBackupDriver extends ConfigurableCliBackupDriver {

    // ------------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(OpenwrtBackupDriver.class);

    // ========================================================================
    // Patterns

    /**
     * Used to find all the backup file names
     */
    private static final Pattern FIND_ALL_FILE_PATHS = Pattern.compile("(?m)^\\/etc.+$");

    // ========================================================================
    // Superclass implementations

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return OpenwrtSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No command is configured; this driver produces its backup text in backupRetrievalHook.
        return BackupConfiguration.builder().build();
    }

    /**
     * Of the session objects passed in, only the output collector is used. File contents are
     * appended with no separator added here, so any boundary between files comes from what
     * LinuxHelper.getFileContents returns. If the listing has no /etc lines, the result is an
     * empty string.
     */
    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb,
                                         CliOutputCollector oc, BackupData backupData) throws IOException, InterruptedException {
        //Find all the backup files.
        CollectionResult backupFileNames = oc.getOutputOf("sysupgrade -l");

        //Get the file names and contents.
        Set<String> listOfBackupFileNames = getBackupFileNames(backupFileNames);
        StringBuilder sb = new StringBuilder();
        for (String backupFileName : listOfBackupFileNames) {
            // One device round trip per file, all through the same collector, so the files are
            // read one after another.
            sb.append(LinuxHelper.getFileContents(backupFileName, oc));
        }

        //Return the backup.
        return sb.toString();
    }

    /**
     * With the result provided by {@link #FIND_ALL_FILE_PATHS} this method will find all the absolute file names from the CLI and put
     * them into a {@link Set}.
     */
    private Set<String> getBackupFileNames(CollectionResult backupFileNames) {
        // Scans the full raw output of the listing command.
        Matcher matcher = FIND_ALL_FILE_PATHS.matcher(backupFileNames.getOutput());
        // Insertion order keeps the backup in the order the device listed the files. A path listed
        // twice is kept once, so its contents are not duplicated.
        Set<String> listOfBackupFiles = new LinkedHashSet<>();
        while (matcher.find()) {
            listOfBackupFiles.add(matcher.group());
        }
        return listOfBackupFiles;
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Default formatting, so unlike the single-command drivers the first line is not stripped.
        return FormattingConfiguration.builder().build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws; OpenWrt backups cannot be redacted here.
        throw new UnsupportedSensitiveDataStrippingException();
    }

    // ========================================================================
}
