/*
 * Backs up a Nomadix gateway by walking its menu CLI instead of running one configured command.
 * backupRetrievalHook enters the system menu and collects viewcurrent, then sends "b", enters
 * configuration and collects summary. It formats each part and joins them under header blocks.
 * preDriverFormatHook cuts the text at the banner that the discovery driver's PHASE1_REGEX
 * matches, and the formatting configuration passes a "#" pattern to stripUpTo. Sensitive-data
 * stripping is not supported and always throws.
 */
package net.dravevan.core.drivers.vendors.nomadix;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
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

public final class NomadixBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(NomadixBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NomadixSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Uses builder defaults only and sets no command, because the device output is gathered in
        // backupRetrievalHook.
        return BackupConfiguration.builder()
                .build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData) throws IOException, InterruptedException {
        StringBuilder sb = new StringBuilder();

        // One prompt matcher is built from the learned full prompt regex and reused. Each sendLine
        // is followed by expect on it, so the next menu command is not sent until the device has
        // printed its prompt again.
        TailingRegexp prompt = new TailingRegexp(prb.getFullPromptRegex());

        cli.sendLine("system");
        cli.expect(prompt);

        // The sequence system, viewcurrent, b, configuration, summary has to run in this order.
        // Each command works relative to the menu the previous step left the CLI in, so reordering
        // it sends commands to the wrong menu.
        String viewcurrent = oc.getOutputOf("viewcurrent").getOutput();

        cli.sendLine("b");
        cli.expect(prompt);

        cli.sendLine("configuration");
        cli.expect(prompt);

        String summary = oc.getOutputOf("summary").getOutput();

        // Each section is formatted and has its empty lines trimmed on its own, so the header
        // lines added below never pass through formatBackup.
        viewcurrent = super.formatBackup(viewcurrent, backupData);
        viewcurrent = CliOutputFormatter.trimEmptyLines(viewcurrent);

        summary = super.formatBackup(summary, backupData);
        summary = CliOutputFormatter.trimEmptyLines(summary);

        // The result has a three-line header naming the section, the viewcurrent text, two blank
        // lines, a second header block and then the summary text, with no trailing newline.
        sb.append("##\n");
        sb.append("## system->viewcurrent\n");
        sb.append("##\n\n");
        sb.append(viewcurrent);
        sb.append("\n\n\n");
        sb.append("##\n");
        sb.append("## configuration->summary\n");
        sb.append("##\n\n");
        sb.append(summary);

        return sb.toString();
    }

    @Override
    protected String preDriverFormatHook(String backup) {
        // find() takes the first banner match, and everything from the start of that line to the
        // end is dropped. For example, "abc\n---AG 5900 v8.1---\nxyz" becomes "abc\n". Text
        // without a banner is returned unchanged.
        Matcher m = NomadixDiscoveryDriver.PHASE1_REGEX.matcher(backup);
        boolean bannerFound = m.find();

        if (bannerFound) {
            return backup.substring(0, m.start());
        } else {
            return backup;
        }
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so a request for a stripped Nomadix backup ends in this exception, never
        // in raw text.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
