/*
 * Backs up a Zyxel switch's running configuration by filling in the settings and hooks of the
 * configurable CLI backup base class. The backup configuration asks for enable mode. The retrieval
 * hook fetches the running config, and the inspect hook turns the device's refusal message into an
 * IOException. The formatting configuration cuts the output at a "Current configuration" header,
 * and sensitive-data stripping is refused outright.
 */
package net.dravevan.core.drivers.vendors.zyxel;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

public final class ZyxelSwitchBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ZyxelSwitchBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZyxelSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .build();
    }

    /**
     * Tries the paged command first. Only if the output collector rejects it with
     * UnsupportedCommandException does the same collector run plain "show running-config". The
     * catch covers only the first call, so a rejection of the fallback, like any IOException or
     * InterruptedException from either call, propagates to the caller.
     */
    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties,
                                         ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb,
                                         CliOutputCollector oc, BackupData backupData)
            throws IOException, InterruptedException {

        try {
            CollectionResult result = oc.getOutputOf("show running-config page");
            return result.getOutput();
        } catch (UnsupportedCommandException ignored) { // fall back to the command without the "page" parameter
            CollectionResult result = oc.getOutputOf("show running-config");
            return result.getOutput();
        }
    }

    @Override
    protected void backupInspectHook(String output) throws IOException {

        // The pattern is case-insensitive and unanchored, and find is used rather than matches, so
        // the refusal phrase is caught anywhere inside longer output. For example, "Showing
        // configuration not possible now" matches because each .+ takes at least one character
        // between the keywords.
        Matcher showFailed = Pattern.compile("(?i)show.+configuration.+not possible").matcher(output);
        if (showFailed.find()) {
            throw new IOException("Device responded with 'Showing configuration not possible now' - failing backup");
        }
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Because .+ does not cross a line break, a match of this pattern runs from "Current
        // configuration" to the end of that same line.
        return FormattingConfiguration.builder()
                .stripUntilEndOf(Pattern.compile("Current configuration.+"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
