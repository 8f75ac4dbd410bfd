/*
 * Backs up Nokia TiMOS devices from 'admin display-config', prefixed by a two-line comment header,
 * and supplies a BOF section through backupRetrievalHook. The hook first reads 'show system
 * information' to find the BOF source, then runs the matching 'show bof' command and places its
 * tidied output under a header of its own. An unsupported or refused BOF command fails the backup
 * instead of yielding partial data. Sensitive-data stripping is refused.
 */
package net.dravevan.core.drivers.vendors.nokia;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NokiaTimosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(NokiaTimosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NokiaTimosSpecification.getInstance();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Override for additional BOF configuration on Nokia TiMOS devices
     */
    @Override
    protected String backupRetrievalHook(
        DeviceCommandLine cli,
        CliProperties cliProperties,
        ModeChangeServiceHelper mch,
        LearningPromptRegexBuilder prb,
        CliOutputCollector oc,
        BackupData backupData
    ) throws IOException, InterruptedException {

        StringBuilder sb = new StringBuilder();

        // Matches a whole line beginning "BOF Source" or "BOF source", then horizontal spaces, a
        // colon and an optional space; group 1 takes the rest of that line, e.g. "BOF Source   :
        // abc" gives "abc".
        Pattern bofRegex = Pattern.compile("(?m)^(?-m)BOF [Ss]ource\\h+: ?(.+)(?m)$(?-m)");

        // get output of 'show system information' command and extract BOF source
        String bofSource = oc.getOutputOf("show system information").getOutput();

        Matcher bofMatcher = bofRegex.matcher(bofSource);

        // With group "abc" the command becomes "show bof abc"; with no BOF Source line it falls
        // back to plain "show bof". Trailing spaces captured on that line stay in the command.
        String bofShowCommand = bofMatcher.find() ? "show bof " + bofMatcher.group(1) : "show bof";

        sb.append("\n");
        sb.append("# Additional config data\n");
        // The header names the exact BOF command sent, including the fallback case.
        sb.append("# commands: \"").append(bofShowCommand).append("\"\n");

        try {
            String bofData = oc.getOutputOf(bofShowCommand).getOutput();
            bofData = CliOutputFormatter.trimFirstLine(bofData);
            bofData = CliOutputFormatter.trimEmptyLines(bofData);
            sb.append(bofData);

        } catch (UnsupportedCommandException | PermissionDeniedException e) {
            // Only these two exceptions are logged here; both are rethrown, so the header already
            // in sb is discarded rather than returned.
            log.info(
                "'{}' not supported, or permission denied on '{}', failing backup job",
                bofShowCommand,
                backupData.getAddress()
            );

            throw e; //fail backup job
        }

        return sb.toString();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
            .command("admin display-config")
            .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
            .stripFirstLine(true)
            .build();
    }

    @Override
    protected String postDriverFormatHook(final String backup, final BackupData backupData) {
        // The command quoted here repeats the one in backupConfiguration and must be changed along
        // with it.
        return "# TimOS config\n" +
            "# commands: \"admin display-config\"\n" + backup;
    }


    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so no stripped TiMOS backup can be produced.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
