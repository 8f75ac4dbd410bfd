/*
 * Backs up Cisco ASA configurations in enable mode, for devices in single or multiple security
 * context mode. The retrieval hook sends 'show mode'. In multiple context mode it switches to the
 * system context, saves its running config, and reads each 'context' name and 'config-url' from
 * it. It then appends every context file, each formatted and headed by a '#' block. The
 * formatBackup override recognises those headers and does not format the text again. Sensitive
 * values are masked using the shared Cisco pattern list.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.Result;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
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

@Slf4j
public final class CiscoAsaBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoAsaSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No command is set here; every command is sent from backupRetrievalHook.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch,
                                         LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData) throws IOException, InterruptedException {

        // Each expect waits until the full prompt learned by prb appears at the tail of the
        // output, so a command's reply is read up to the next prompt.
        TailingRegexp prompt = new TailingRegexp(prb.getFullPromptRegex());

        cli.sendLine("show mode");
        Result result = cli.expect(prompt);

        // getBefore holds the 'show mode' reply printed before the prompt. Any reply containing
        // 'multiple' takes the multiple context branch.
        if (result.getBefore().contains("multiple")) {
            log.debug("ASA '{}' in multi context mode", backupData.getAddress());
            List<String> contexts = new ArrayList<>();
            List<String> configUrls = new ArrayList<>();

            //print 'system' context config and read the 'config-url's from it
            cli.sendLine("changeto system");
            cli.expect(prompt);

            String backup = oc.getOutputOf("more system:running-config").getOutput();
            backup = CliOutputFormatter.normalizeLineEndings(backup);
            // Calls super.formatBackup rather than the override. The header added below carries
            // the "# Context '" marker, which later makes the override return the text unchanged.
            backup = super.formatBackup(backup, backupData);
            backup = CliOutputFormatter.trimEmptyLines(backup);
            backup = "#\n" +
                    "# Context 'system'\n" +
                    "# Config file 'system:running-config'\n" +
                    "#\n" +
                    backup +
                    "\n";

            // Read all found contexts and 'config-url' links into memory
            Matcher contextMatcher = Pattern.compile("(?m)^context (.+)$").matcher(backup);
            // Both scans run over the formatted system config and keep file order. For example,
            // 'context admin' gives 'admin', and an indented '  config-url disk0:/admin.cfg' gives
            // 'disk0:/admin.cfg'.
            Matcher configUrlMatcher = Pattern.compile("(?m)^\\h*config-url (.+)$").matcher(backup);

            while (contextMatcher.find()) {
                contexts.add(contextMatcher.group(1));
            }
            while (configUrlMatcher.find()) {
                configUrls.add(configUrlMatcher.group(1));
            }

            // contexts and config-urls are paired by position, so their counts must match
            if (contexts.size() != configUrls.size()) {
                // A count mismatch aborts the whole backup, because pairing by index would
                // otherwise attach a file to the wrong context name.
                throw new IOException("Number of found contexts and context config-urls was different");
            }

            // for each found context + configUrl pair, print them one by one
            StringBuilder sb = new StringBuilder(backup);
            // The output starts with the system section, followed by one section per context in
            // the order found. If no contexts are found, only the system section is returned.
            for (int i = 0; i < contexts.size(); i++) {
                // For pair 0 above, this sends 'more disk0:/admin.cfg' and heads the section with
                // Context 'admin'.
                String contextBackup = oc.getOutputOf("more " + configUrls.get(i)).getOutput();
                contextBackup = CliOutputFormatter.normalizeLineEndings(contextBackup);
                contextBackup = super.formatBackup(contextBackup, backupData);
                contextBackup = CliOutputFormatter.trimEmptyLines(contextBackup);
                contextBackup = "#\n" +
                        "# Context '" + contexts.get(i) + "'\n" +
                        "# Config file '" + configUrls.get(i) + "'\n" +
                        "#\n" +
                        contextBackup +
                        "\n";

                sb.append(contextBackup);
            }

            return sb.toString();

        } else {
            // otherwise the device is in single context mode
            log.debug("ASA '{}' in single context mode", backupData.getAddress());
            try {
                // This output is returned raw and without a header, so passing it to formatBackup
                // applies the superclass formatting.
                return oc.getOutputOf("more system:running-config").getOutput();
            } catch (UnsupportedCommandException ignored) {
                //fallback to old style 'show running-config'
                return oc.getOutputOf("show running-config").getOutput();
            }
        }
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Formatting strips up to '!' and replaces the whole-line ': end' match with nothing.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .findRegex(Pattern.compile("(?m)^: end$"))
                .replaceWith("")
                .build();
    }

    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {

        // This is a plain substring test, so any input containing "# Context '" is returned as is.
        if (rawBackup.contains("# Context '")) {
            //in multi-context backups, the superclass formatBackup actions are already taken care of
            return rawBackup;
        }

        return super.formatBackup(rawBackup, backupData);
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {

        String securedBackup = rawBackup;
        // The patterns run in list order, each over the previous result. '$1-REDACTED-' keeps
        // group 1 and replaces the rest of the match, so every pattern must define group 1;
        // otherwise replaceAll throws IndexOutOfBoundsException.
        for (Pattern p : CiscoSensitiveDataPatterns.getInstance()) {
            Matcher m = p.matcher(securedBackup);
            securedBackup = m.replaceAll("$1-REDACTED-");
        }

        return securedBackup;
    }
}
