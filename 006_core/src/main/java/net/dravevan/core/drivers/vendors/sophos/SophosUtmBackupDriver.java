/*
 * Backs up a Sophos UTM by replacing the usual command step with a hook that runs a shell pipeline
 * through the output collector. The BackupConfiguration sets no command. The pipeline folds lines
 * at wrapLimit, and the formatting configuration then cuts the text at the first "{" match. The
 * specification it returns carries a formatting hook that rejoins over-long lines and a pagination
 * remover for the pager's "lines N-M" status lines.
 */
package net.dravevan.core.drivers.vendors.sophos;

import java.io.IOException;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SophosUtmBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(SophosUtmBackupDriver.class);

    /**
     * Column width passed to "fold -w". It is set only by the constructor and put into the command
     * as is, with no range check.
     */
    private final int wrapLimit;

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return SophosUtmSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No command is set here, because backupRetrievalHook builds the command this driver
        // sends.
        return BackupConfiguration.builder()
                .build();
    }

    /**
     * Prints the configuration with "backup.plx -p", wraps its lines at the configured wrap limit
     * with "fold -w" and passes the result through "less -EQ".
     *
     * @return the raw configuration output
     */
    @Override
    protected String backupRetrievalHook(final DeviceCommandLine cli, final CliProperties cliProperties,
                                         final ModeChangeServiceHelper ignored, final LearningPromptRegexBuilder promptBuilder,
                                         final CliOutputCollector outputCollector, final BackupData backupData)
            throws IOException, InterruptedException, DriverHookException {
        // With wrapLimit 80 the sent line is "backup.plx -p | fold -w 80 | less -EQ"; the less -E
        // option makes the pager exit once it reaches end of file. Only the collected output
        // string is returned, and the other parameters go unused.
        return outputCollector.getOutputOf(
                "backup.plx -p | fold -w " + this.wrapLimit + " | less -EQ"
        ).getOutput();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The brace is escaped because "{" is a regex metacharacter; the pattern matches a literal
        // "{".
        return FormattingConfiguration
                .builder()
                .stripUpTo(Pattern.compile("\\{"))
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws; this driver offers no sensitive-data stripping.
        throw new UnsupportedSensitiveDataStrippingException();
    }

    /**
     * The width is stored unchanged and is read only when the retrieval command is built.
     */
    public SophosUtmBackupDriver(final int wrapLimit) {
        this.wrapLimit = wrapLimit;
    }
}
