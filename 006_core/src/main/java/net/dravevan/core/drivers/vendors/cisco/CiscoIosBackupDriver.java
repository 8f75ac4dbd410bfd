/*
 * Builds a Cisco IOS backup from live CLI output and redacts secrets from it. backupRetrievalHook
 * tries "show running-config view full" and falls back to plain "show running-config" if the
 * device rejects it. If checkConfigComplete then finds a required keyword missing, that text is
 * dropped and "show startup-config" is collected behind a header line. Switches also get "show
 * vlan brief" output appended. stripSensitiveData runs the shared Cisco patterns over the finished
 * text.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CollectionResult;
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

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoIosBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoIosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoIosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Unlike the IOS XR and NX-OS drivers, no backup command is named here; the config text is
        // gathered in backupRetrievalHook.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch,
                                         LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData)
            throws IOException, InterruptedException {

        StringBuilder sb = new StringBuilder();

        // try collecting full variant of running config
        try {
            // Only UnsupportedCommandException leads to the plain command. A
            // PermissionDeniedException or IOException from either command leaves the method.
            CollectionResult result = oc.getOutputOf("show running-config view full");
            sb.append(result.getOutput());
        } catch (UnsupportedCommandException ignored) {
            // `show running-config view full` is not supported on this device as weird as it is - just try running `show running-config`
            CollectionResult result = oc.getOutputOf("show running-config");
            sb.append(result.getOutput());
        }

        // if backup is incomplete, fall back to startup config
        if (!checkConfigComplete(sb.toString(), backupData)) {
            // Reached when a keyword is missing, e.g. a router config with hostname and interfaces
            // but no "line vty" section.
            log.info("Device '{}' does not output complete 'show running-config' (possible privilege issue) - falling back to 'show startup-config'", backupData.getAddress());
            // Clearing first keeps partial running config from being mixed with the startup
            // config.
            sb.delete(0, sb.length()); //  clear string builder and collect startup config instead

            // The header starts with "!", so it reads as a comment line inside the saved config.
            sb.append("! device does not output complete 'show running-config' (possible privilege issue) - " +
                    " backup from 'show startup-config'\n\n");
            CollectionResult result = oc.getOutputOf("show startup-config");
            sb.append(result.getOutput());
        }

        // if switch --> get vlan
        if (backupData.getDeviceType() == DeviceType.CISCO_IOS_SWITCH) {
            // VLAN output is appended after whichever config was kept. A rejected or forbidden
            // command is only logged.
            String vlanCommand = "show vlan brief";

            try {
                CollectionResult result = oc.getOutputOf(vlanCommand);
                sb.append(result.getOutput());
            } catch (UnsupportedCommandException | PermissionDeniedException e) {
                log.info("'{}' not supported on '{}', not collecting the output", vlanCommand, backupData.getAddress());
            }
        }

        return sb.toString();
    }

    /**
     * Returns true only if the lower-cased config contains every keyword as a substring, so
     * "Hostname" or "Interface Vlan1" still match. For example, "hostname R1 … interface Gi0/1 …
     * line vty 0 4" passes for a router, but a switch also needs a line like "interface Vlan1".
     * Empty text fails.
     */
    private boolean checkConfigComplete(String config, BackupData backupData) {
        Set<String> checkStrings = new HashSet<>();
        boolean isComplete = true;

        if (backupData.getDeviceType() == DeviceType.CISCO_IOS_SWITCH) {
            checkStrings.add("interface vlan");
        }
        checkStrings.add("hostname");
        checkStrings.add("interface");
        checkStrings.add("line vty");

        config = config.toLowerCase();

        for (String s : checkStrings) {
            if (!config.contains(s)) {
                isComplete = false;
            }
        }

        return isComplete;
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {

        String securedBackup = rawBackup;

        // Patterns run in turn, each on the previous result. "$1-REDACTED-" keeps capture group 1,
        // so every pattern must define group 1 or replaceAll throws IndexOutOfBoundsException.
        for (Pattern p : CiscoSensitiveDataPatterns.getInstance()) {
            Matcher m = p.matcher(securedBackup);
            securedBackup = m.replaceAll("$1-REDACTED-");
        }

        return securedBackup;
    }
}
