/*
 * Backs up a Ruckus AP over its CLI by running a fixed list of `get` commands and joining their
 * cleaned outputs into one text document. Each output goes under its own "# <command>" header. The
 * command collector reads through a prompt builder and uses the settings of the shared AP
 * specification. The raw `get wlanlist` output decides which wireless interfaces get a second
 * round of per-interface commands. An IOException becomes an error result instead of an exception.
 * `formatBackup` only trims empty lines, because each section is already cleaned when it is
 * collected.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CliOutputCollectorImpl;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.cli.TextBackupResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.BackupExceptionTranslator;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.shared.DeviceType;

/**
 * General AP backups by CLI interface
 **/
@Slf4j
public final class RuckusApBackupDriver implements CliBackupDriver {

    /**
     * The one AP specification instance, shared with the discovery driver through `getInstance`.
     * It supplies the prompt, pagination, termination and command-echo settings to the output
     * collector.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = RuckusApSpecification.getInstance();

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        return DEVICE_SPECIFICATION.getCompatibleDeviceTypes();
    }

    /**
     * The AP specification also sets enable mode as unsupported, so no privilege step runs before
     * the commands.
     */
    @Override
    public boolean requiresEnableMode() {
        return false;
    }

    /**
     * Configure mode is never entered, because the backup only reads values with `get` commands.
     */
    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public TextBackupResult backup(DeviceCommandLine cli, CliProperties cliProperties, BackupData backupData) throws InterruptedException {
        try {
            // The prompt builder is tied to this CLI and specification and is passed to the
            // collector, which uses it to know when each command's output ends.
            LearningPromptRegexBuilder lprb = LearningPromptRegexBuilder.builder()
                    .driverSpec(DEVICE_SPECIFICATION)
                    .deviceCli(cli)
                    .build();

            log.debug("Got device prompt on '{}'", backupData.getAddress());

            // The CLI is replaced by a copy that has the maximum backup timeout in milliseconds.
            // The catch block below reads the proxy type from this reassigned value.
            cli = cli.withTimeout(cliProperties.getMaxBackupTimeout(), TimeUnit.MILLISECONDS);

            // Each setting comes either from the runtime CLI properties (timeouts, pagination
            // limit, prompt-validation time) or from the AP specification. The only echo matcher
            // factory is the specification's own, wrapped in a one-element set.
            CliOutputCollector oc = new CliOutputCollectorImpl(cli,
                    cliProperties.getExpectTimeout(),
                    cliProperties.getMaxBackupTimeout(),
                    cliProperties.getPaginationSecurityLimit(),
                    DEVICE_SPECIFICATION.isDoPromptValidationInDataCollection(),
                    cliProperties.getPromptValidationTimeInDataCollection(),
                    lprb,
                    DEVICE_SPECIFICATION.getPagination(),
                    DEVICE_SPECIFICATION.getOutputTermination(),
                    Collections.singleton(DEVICE_SPECIFICATION.getCommandEchoMatcherFactory()),
                    DEVICE_SPECIFICATION.getDriverSpecCommandEchoFormattingHook()
            );

            StringBuilder sb = new StringBuilder();

            // These are device-wide settings. Any of them may be missing on a given model, so each
            // one is tried on its own.
            final String[] generalCommands = {
                    "get device-name",
                    "get ipaddr wan",
                    "get ipv6addr wan",
                    "get vlan",
                    "get snmp",
                    "get snmpv3"
            };

            // When a command raises UnsupportedCommandException, it is left out entirely: it adds
            // no header and no empty section, and the loop moves on to the next command.
            for (String command : generalCommands) {
                try {
                    String output = oc.getOutputOf(command).getOutput();
                    output = formatCliOutput(output);

                    // Each section looks like "# get vlan\n<cleaned output>\n". Sections stay in
                    // the order of the array.
                    sb.append("# ").append(command).append("\n").append(output).append("\n");
                } catch (UnsupportedCommandException e) {
                    // device doesnt support this command, simply skip it
                }
            }

            // `get wlanlist` sits outside the skip handling, so every device must support it. Its
            // raw, unformatted text is also kept in `data` for the interface scan below.
            String data = oc.getOutputOf("get wlanlist").getOutput();
            String formatted = formatCliOutput(data);
            sb.append("# get wlanlist").append("\n").append(formatted).append("\n");

            // collect the names of wireless interfaces that are up in AP mode
            Matcher m = Pattern.compile(".+\\h+up\\h+AP\\h+(wlan.+?)\\h+.+").matcher(data);

            // The pattern works one line at a time because `.` does not cross newlines, and `\h`
            // matches only horizontal whitespace. For a line "x up AP wlan0 y", group 1 is
            // "wlan0". Lines whose status is not "up" or whose mode is not "AP" are skipped.
            List<String> wirelessInterfaces = new ArrayList<>();
            while (m.find()) {
                wirelessInterfaces.add(m.group(1));
            }

            // These commands are run once for each interface found. If no interface matched, none
            // of them run.
            final String[] wlanCommands = {
                    "get channel",
                    "get ssid",
                    "get encryption",
                    "get passphrase",
                    "get dvlan"
            };

            // With two interfaces and five commands, ten sections are added. They are grouped by
            // interface, in the order the interfaces appear in the wlanlist output.
            for (String wirelessInterface : wirelessInterfaces) {
                for (String command : wlanCommands) {
                    // The loop variable is rebuilt with the interface appended, for example "get
                    // ssid wlan0". The same string is used for both the request and the section
                    // header.
                    command = command + " " + wirelessInterface;

                    // Unlike the general commands, these per-interface calls have no
                    // UnsupportedCommandException skip around them.
                    String output = oc.getOutputOf(command).getOutput();
                    output = formatCliOutput(output);

                    sb.append("# ").append(command).append("\n").append(output).append("\n");
                }
            }

            // The joined sections become the backup text; nothing else is added.
            return TextBackupResult.builder().backup(sb.toString()).build();
        } catch (IOException e) {
            log.warn("Unable to download backup from '{}' - '{}'!", backupData.getAddress(), e.getMessage());

            // The failure is translated using the proxy type of the timeout-wrapped CLI and
            // returned inside the result. InterruptedException is not caught and goes to the
            // caller.
            BackupError error = BackupExceptionTranslator.from(e, cli.getProxyType());
            return TextBackupResult.builder().error(error).build();
        }
    }

    /**
     * The order of steps matters. Line endings are made uniform first, so the `^...$` anchors
     * match on every line. The first line is then trimmed, then the OK status lines are cleared,
     * and only after that are empty lines removed.
     */
    private String formatCliOutput(String output) {
        output = CliOutputFormatter.normalizeLineEndings(output);
        output = CliOutputFormatter.deduplicateLineTermination(output);
        output = CliOutputFormatter.trimFirstLine(output);
        // Clears any line that is exactly "OK" or "OK" plus one more character. This leaves an
        // empty line, which the next step removes.
        output = output.replaceAll("(?m)^OK.?$", "");
        output = CliOutputFormatter.trimEmptyLines(output);

        return output;
    }

    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        // Runs on the joined backup text. Each section was already cleaned by `formatCliOutput`
        // during collection, so only empty lines are trimmed here.
        rawBackup = CliOutputFormatter.trimEmptyLines(rawBackup);

        return rawBackup;
    }

    /**
     * Removing sensitive data is not supported for this device type. The method always throws,
     * even though the backup includes `get passphrase` output.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
