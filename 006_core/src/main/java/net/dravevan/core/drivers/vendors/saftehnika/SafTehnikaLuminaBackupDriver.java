/*
 * Collects a backup from SAF Tehnika Lumina devices by filling in hooks of a configurable CLI
 * backup driver. The configuration names `cfg` as the backup command, and the format hook puts a
 * two-line header naming `cfg` in front of the result. A separate retrieval hook reads the output
 * of `ethernet config` from the output collector, trims it and places its own header above it.
 * Every backup is marked as one that cannot have sensitive data removed.
 */
package net.dravevan.core.drivers.vendors.saftehnika;

import java.io.IOException;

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
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver for backing up config from devices of the "SAF Tehnika Lumina" family.
 */
public final class SafTehnikaLuminaBackupDriver extends ConfigurableCliBackupDriver {

	private static final Logger log = LoggerFactory.getLogger(SafTehnikaLuminaBackupDriver.class);

	/**
	 * Command given to the backup configuration and also named in the header that
	 * postDriverFormatHook adds.
	 */
	private static final String COMMAND = "cfg";

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SafTehnikaLuminaSpecification.getInstance();
	}

	@Override
	protected BackupConfiguration backupConfiguration() {
		return BackupConfiguration.builder()
			.command(COMMAND)
			.build();
	}

	/**
	 * Gets the output of `ethernet config` from the collector instead of sending anything to the
	 * device itself, and returns it beneath a comment header that starts with a blank line.
	 */
	@Override
	protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData) throws IOException, InterruptedException, DriverHookException {

		final String runConfig = "ethernet config";
		final StringBuilder sb = new StringBuilder();
		sb.append("\n");
		sb.append("# SAF Tehnika Ethernet config\n");
		sb.append("# commands: \"ethernet config\"\n");

		try {
			String backup = oc.getOutputOf("ethernet config").getOutput();

			// The three trims run in this order, each on the result of the one before, so changing
			// the order changes what survives.
			backup = CliOutputFormatter.trimEndToLastNewline(backup);
			backup = CliOutputFormatter.trimFirstLine(backup);
			backup = CliOutputFormatter.trimEmptyLines(backup);

			sb.append(backup);

			return sb.toString();

		} catch (UnsupportedCommandException | PermissionDeniedException e) {
			log.info("'{}' not supported, or permission denied on '{}', failing backup job", runConfig, backupData.getAddress());

			throw e;
		}
	}

	@Override
	protected FormattingConfiguration formattingConfiguration() {
		return FormattingConfiguration.builder()
			.stripFirstLine(true)
			.build();
	}

	@Override
	public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
		// Always throws, so any caller asking for a sanitised Lumina backup gets an exception
		// rather than text.
		throw new UnsupportedSensitiveDataStrippingException();
	}

	@Override
	protected String postDriverFormatHook(String backup, BackupData backupData) {
		// No newline follows the closing quote. For a backup of "\nx" the result is "# SAF Tehnika
		// cfg\n# commands: \"cfg\"\nx", and a backup that does not begin with a newline continues
		// on the header's last line.
		return "# SAF Tehnika cfg\n# commands: \"cfg\"" + backup;
	}
}
