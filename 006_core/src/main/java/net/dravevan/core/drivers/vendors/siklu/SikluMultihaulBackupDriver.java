/*
 * Backs up Siklu MultiHaul devices by running `show`, dropping the first line of the output and
 * using the shared MultiHaul specification. Sensitive-data stripping is not supported and always
 * throws.
 */
package net.dravevan.core.drivers.vendors.siklu;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SikluMultihaulBackupDriver extends ConfigurableCliBackupDriver {

	private static final Logger log = LoggerFactory.getLogger(SikluMultihaulBackupDriver.class);

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SikluMultihaulSpecification.getInstance();
	}

	@Override
	protected BackupConfiguration backupConfiguration() {
		// The whole backup comes from this single command; the specification's pagination settings
		// cover paged output.
		return BackupConfiguration.builder()
			.command("show")
			.build();
	}

	@Override
	protected FormattingConfiguration formattingConfiguration() {
		return FormattingConfiguration.builder()
			.stripFirstLine(true)
			.build();
	}

	@Override
	public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
		// Always throws, so a sanitised MultiHaul backup is never produced.
		throw new UnsupportedSensitiveDataStrippingException();
	}
}
