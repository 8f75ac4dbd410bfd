/*
 * Backs up Cisco NX-OS devices, covering the MDS, Nexus and generic NX-OS types.
 * backupConfiguration names "show running-config" in enable mode. backupRetrievalHook supplies
 * "show vlan brief" output, or an empty string when the device rejects the command or denies
 * permission. stripSensitiveData then replaces each match of the shared Cisco patterns with
 * capture group 1 plus "-REDACTED-".
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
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

public final class CiscoNxosBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoNxosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoNxosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch,
                                         LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData)
            throws IOException, InterruptedException {
        // Unlike the IOS driver, the VLAN command is tried for every device without checking its
        // type.
        String vlanCommand = "show vlan brief";
        try {
            return oc.getOutputOf(vlanCommand).getOutput();
        } catch (UnsupportedCommandException | PermissionDeniedException e) {
            log.info("'{}' not supported on {}, not collecting the output", vlanCommand, backupData.getAddress());
            // With an empty string the hook completes normally when VLAN output is unavailable.
            // IOException and InterruptedException still propagate.
            return "";
        }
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

        // Each pattern runs on the previous result and must define group 1, or replaceAll throws
        // IndexOutOfBoundsException.
        for (Pattern p : CiscoSensitiveDataPatterns.getInstance()) {
            Matcher m = p.matcher(securedBackup);
            securedBackup = m.replaceAll("$1-REDACTED-");
        }

        return securedBackup;
    }
}
