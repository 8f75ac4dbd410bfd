/*
 * Backs up classic Siklu EtherHaul devices through a configurable CLI backup driver. It runs `copy
 * running-configuration display`, asks for the first line of the output to be stripped, and uses
 * the shared EtherHaul specification. Sensitive-data stripping is not supported and always throws.
 */
package net.dravevan.core.drivers.vendors.siklu;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver for backing up config from device with models family "EH-%".
 */
public final class SikluEtherhaulBackupDriver extends ConfigurableCliBackupDriver {

	private static final Logger log = LoggerFactory.getLogger(SikluEtherhaulBackupDriver.class);

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SikluEtherhaulSpecification.getInstance();
	}

	@Override
	protected BackupConfiguration backupConfiguration() {
		// This single command is the whole backup; there is no retrieval hook of its own.
		return BackupConfiguration.builder()
			.command("copy running-configuration display")
			.build();
	}

	@Override
	protected FormattingConfiguration formattingConfiguration() {
		// Only the first line of the output is dropped.
		return FormattingConfiguration.builder()
			.stripFirstLine(true)
			.build();
	}

	@Override
	public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
		// Always throws, so no EtherHaul backup can be returned in sanitised form.
		throw new UnsupportedSensitiveDataStrippingException();
	}
}
