/*
 * Backs up Exalt ExtendAir devices, which are driven by single-digit menu keystrokes rather than
 * commands. backup first checks that the login output holds the base prompt. Then, for each
 * settings section, it appends a heading, navigates with sendSequence and captures the screen with
 * getConfig into one shared StringBuilder. formatBackup only normalises line endings and trims
 * empty lines, and sensitive-data stripping is unsupported.
 */
package net.dravevan.core.drivers.vendors.exalt;

import java.io.IOException;
import java.util.Set;
import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.cli.TextBackupResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.BackupExceptionTranslator;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.shared.DeviceType;

public final class ExaltExtendairBackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ExaltExtendairBackupDriver.class);

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = ExaltExtendairSpecification.getInstance();

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        return DEVICE_SPECIFICATION.getCompatibleDeviceTypes();
    }

    @Override
    public boolean requiresEnableMode() {
        return false;
    }

    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public TextBackupResult backup(DeviceCommandLine cli, CliProperties cliProperties, BackupData backupData) {

        String promptRegex = DEVICE_SPECIFICATION.getBasePrompt().getPromptRegex();

        // The prompt is looked for anywhere in the text received at login. If it is absent,
        // nothing is sent and the result carries INTERACTION_ERROR.
        if (!Pattern.compile(promptRegex).matcher(cli.getLoginData()).find()) {
            log.warn("Unable to download backup from '{}' - prompt not received!", backupData.getAddress());
            return TextBackupResult.builder().error(BackupError.INTERACTION_ERROR).build();
        } else {
            log.debug("Got device prompt on '{}'", backupData.getAddress());
        }

        StringBuilder sb = new StringBuilder();

        try {

            sb.append("General settings:\n");
            // The menu keeps its position between calls, so each sequence starts from where the
            // previous getConfig left off, and these steps must stay in this order. The same
            // sequence "0031" reaches the System screen and later the VLAN screen.
            sendSequence("21", cli, promptRegex);
            getConfig(cli, sb, promptRegex, false);

            sb.append("NTP settings:\n");

            sendSequence("02", cli, promptRegex);
            getConfig(cli, sb, promptRegex, false);

            sb.append("SNMP settings:\n");
            sendSequence("03", cli, promptRegex);
            getConfig(cli, sb, promptRegex, true);

            sb.append("System settings:\n");
            sendSequence("0031", cli, promptRegex);
            getConfig(cli, sb, promptRegex, false);

            sb.append("Ethernet settings:\n");
            sendSequence("021", cli, promptRegex);
            getConfig(cli, sb, promptRegex, true);

            sb.append("VLAN settings:\n");
            sendSequence("0031", cli, promptRegex);
            getConfig(cli, sb, promptRegex, true);

            sb.append("Rate Limiting settings:\n");
            sendSequence("02", cli, promptRegex);
            getConfig(cli, sb, promptRegex, true);

            sb.append("QoS settings:\n");
            sendSequence("03", cli, promptRegex);
            getConfig(cli, sb, promptRegex, true);

            sb.append("ACS settings:\n");
            sendSequence("04", cli, promptRegex);
            getConfig(cli, sb, promptRegex, true);

            sb.append("Syslog settings:\n");
            sendSequence("05", cli, promptRegex);
            getConfig(cli, sb, promptRegex, false);

            // exit sequence
            sendSequence("000", cli, promptRegex);

            return TextBackupResult.builder().backup(sb.toString()).build();

        } catch (IOException e) {

            // On any I/O failure the text gathered so far is dropped. The exception is mapped to a
            // BackupError using the connection's proxy type.
            log.warn("Unable to download backup from '{}' - '{}'!", backupData.getAddress(), e.getMessage());

            BackupError error = BackupExceptionTranslator.from(e, cli.getProxyType());

            return TextBackupResult.builder().error(error).build();

        }

    }

    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        rawBackup = CliOutputFormatter.normalizeLineEndings(rawBackup);
        rawBackup = CliOutputFormatter.trimEmptyLines(rawBackup);

        return rawBackup;
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

    private void sendSequence(String sequence, DeviceCommandLine cli, String prompt) throws IOException {
        // Each character is sent on its own, and the prompt must appear at the tail of the output
        // before the next one is sent, so "0031" takes four round trips.
        char[] chars = sequence.toCharArray();

        for (char c : chars) {
            cli.send(String.valueOf(c));
            cli.expect(new TailingRegexp(prompt));
        }
    }

    private void getConfig(DeviceCommandLine cli, StringBuilder sb, String prompt, boolean tabConfig) throws IOException {
        cli.send("1");
        // getBefore holds what the device printed after this "1" keystroke, up to the prompt.
        Result r = cli.expect(new TailingRegexp(prompt));

        String config = r.getBefore();
        config = config.replace("\r", "");
        // Without multiline mode, ^ anchors only at the start of the text, so this drops just a
        // leading line that is "1" plus the empty line after it.
        config = config.replaceAll("^1\\n\\n", "");
        // With DOTALL the greedy .+ spans lines, so everything from the first line starting "1. "
        // to the end of the text is removed, provided some later line starts with "0. ".
        config = config.replaceAll("(?sm)^1\\. .+\\n0\\. .+$", "");

        // For a tabbed section, every non-blank line gets a leading tab and every line ends in
        // "\n". Blank lines stay empty, and split drops trailing empty strings.
        if (tabConfig) {
            String[] split = config.split("\\n");
            StringBuilder localSb = new StringBuilder();
            for (String s : split) {
                if (!s.trim().isEmpty()) {
                    localSb.append("\t");
                }
                localSb.append(s);
                localSb.append("\n");
            }

            config = localSb.toString();
        }

        sb.append(config);
        // line break check
        if (!sb.substring(sb.length()-2).equals("\n\n")) {
            sb.append("\n");
        }
    }

}
