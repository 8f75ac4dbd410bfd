/*
 * Backs up the configuration of a ZyWALL device over its CLI by supplying settings to the
 * ConfigurableCliBackupDriver base class. Prompts, enable handling and paging come from the shared
 * ZywallSpecification instance. The configuration text is fetched by an overridden retrieval hook
 * that falls back to a second command, then trimmed by a formatting rule. Sensitive-data stripping
 * is not offered.
 */
package net.dravevan.core.drivers.vendors.zyxel;

import java.io.IOException;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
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

@Slf4j
public final class ZywallBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // Hands the base class the same singleton the ZyWALL discovery driver uses, so both agree
        // on prompts and paging.
        return ZywallSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No options are set, so requirements such as enable mode stay at the builder's defaults;
        // the command is sent by the hook below.
        return BackupConfiguration.builder().build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData) throws IOException, InterruptedException {
        try {
            // If the collector reports the piped form as unsupported, the plain command is sent
            // instead, so output is still returned.
            return oc.getOutputOf("show running-config | more").getOutput();
        } catch (UnsupportedCommandException ignored) {
            return oc.getOutputOf("show running-config").getOutput();
        }
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Leading output is trimmed up to a '!' match, following the stripUpTo rule of the base
        // formatter.
        return FormattingConfiguration.builder().stripUpTo(Pattern.compile("!")).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws on every call, so callers must handle the exception rather than expect stripped
        // text.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
