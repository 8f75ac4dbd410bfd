/*
 * Collects a Vyatta configuration backup over the CLI through a custom retrieval hook. The hook
 * tries the command-list form of the configuration first and falls back to the plain form if the
 * device rejects the command. The first line of the output is stripped during formatting.
 * Stripping sensitive data is not supported and always throws.
 */
package net.dravevan.core.drivers.vendors.vyatta;

import java.io.IOException;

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

public final class VyattaBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(VyattaBackupDriver.class);

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = VyattaSpecification.getInstance();

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No command is set here; the output comes from backupRetrievalHook below, unlike the VyOS
        // driver, which sets its command directly.
        return BackupConfiguration.builder().build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData) throws IOException, InterruptedException {
        CollectionResult result;
        try {
            // The specification's paging suffix is appended to both commands. Only
            // UnsupportedCommandException triggers the fallback; any other failure, and any
            // failure of the fallback command itself, propagates to the caller.
            result = oc.getOutputOf("show configuration commands" + DEVICE_SPECIFICATION.getOutputPagingSuffix());
            return result.getOutput();
        } catch (UnsupportedCommandException ignored) {
            result = oc.getOutputOf("show configuration" + DEVICE_SPECIFICATION.getOutputPagingSuffix());
            return result.getOutput();
        }
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Drops the first line of the collected output before the backup is stored.
        return FormattingConfiguration.builder().stripFirstLine(true).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so callers must handle this exception for Vyatta backups.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
