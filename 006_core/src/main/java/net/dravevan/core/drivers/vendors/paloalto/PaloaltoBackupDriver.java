/*
 * Backs up Palo Alto devices through the CLI. It requires enable mode, then the prompt hook
 * switches the output format before "show" is run. The formatting removes the first line and every
 * "[edit]" marker line. Pagination and wrapping cleanup come from the shared Palo Alto
 * specification.
 */
package net.dravevan.core.drivers.vendors.paloalto;

import java.io.IOException;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaloaltoBackupDriver extends ConfigurableCliBackupDriver {

	private static final Logger log = LoggerFactory.getLogger(PaloaltoBackupDriver.class);

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return PaloaltoSpecification.getInstance();
	}

	@Override
	protected void postPromptHook(DeviceCommandLine cli, String promptRegex, BackupData backupData) throws IOException {
		// Switches the output to "set" format so that "show" prints the configuration in that
		// form.
		cli.sendLine("set cli config-output-format set");
		// Waits for the prompt at the end of the output before returning, so that "show" is not
		// sent while this command is still answering.
		cli.expect(new TailingRegexp(promptRegex));
	}

	@Override
	protected BackupConfiguration backupConfiguration() {
		return BackupConfiguration.builder()
				.requiresEnable(true)
				.command("show")
				.build();
	}

	@Override
	protected FormattingConfiguration formattingConfiguration() {
		return FormattingConfiguration.builder()
				.stripFirstLine(true)
				.findRegex(Pattern.compile(">?\\[edit\\]\\h*\\n"))
				.replaceWith("")
				.build();
	}

	@Override
	public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
		// Sensitive-data stripping is not offered for Palo Alto backups, so every call throws.
		throw new UnsupportedSensitiveDataStrippingException();
	}
}
