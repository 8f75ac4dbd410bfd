/*
 * Backs up Halon security routers through the configurable CLI backup flow. It runs "show" in
 * enable mode, then cleans the captured text by dropping the first line and deleting empty bracket
 * lines. Stripping sensitive data is not offered for this family and always throws.
 */
package net.dravevan.core.drivers.vendors.halon;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HalonSecurityrouterBackupDriver extends ConfigurableCliBackupDriver {

	private static final Logger log = LoggerFactory.getLogger(HalonSecurityrouterBackupDriver.class);

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return HalonSecurityrouterSpecification.getInstance();
	}

	@Override
	protected BackupConfiguration backupConfiguration() {
		// Enable mode is required before the command runs. HalonSecurityrouterSpecification
		// declares enable support and an enable command to match.
		return BackupConfiguration.builder()
				.requiresEnable(true)
				.command("show")
				.build();
	}

	@Override
	protected FormattingConfiguration formattingConfiguration() {
		return FormattingConfiguration.builder()
				.stripFirstLine(true)
				.findRegex(Pattern.compile("\\[\\]\\n"))
				.replaceWith("")
				.build();
	}

	@Override
	public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
		// Callers must handle this exception, because no stripped copy is ever produced.
		throw new UnsupportedSensitiveDataStrippingException();
	}
}
