/*
 * Configures the command-line backup for the Overture device family. It uses the shared Overture
 * specification and reads the configuration with "show running-config". It gives the formatter a
 * stripUpTo pattern of "#". Running the command and applying the formatting are left to
 * ConfigurableCliBackupDriver.
 */
package net.dravevan.core.drivers.vendors.overture;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OvertureBackupDriver extends ConfigurableCliBackupDriver {

	private static final Logger log = LoggerFactory.getLogger(OvertureBackupDriver.class);

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return OvertureSpecification.getInstance();
	}

	@Override
	protected BackupConfiguration backupConfiguration() {
		return BackupConfiguration.builder()
				.command("show running-config")
				.build();
	}

	@Override
	protected FormattingConfiguration formattingConfiguration() {
		// The pattern is the literal "#" character with no anchors, so the first "#" anywhere in
		// the output is what stripUpTo works against.
		return FormattingConfiguration.builder()
				.stripUpTo(Pattern.compile("#"))
				.build();
	}

	@Override
	public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
		// Sensitive-data stripping is not offered for this family, so every call throws rather
		// than returning the raw text.
		throw new UnsupportedSensitiveDataStrippingException();
	}
}
