/*
 * Backs up Linux-based Siklu EtherHaul devices. It pipes `cli_cnf_show` through `more`, so the
 * paging settings in the Linux specification are what let the full output be read. Formatting
 * removes text up to the first "#", and sensitive-data stripping always throws.
 */
package net.dravevan.core.drivers.vendors.siklu;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver for backing up config from device with models family "EH-%", with a different Linux based CLI than the classic EH-%
 * models (which are not Linux).
 */
public final class SikluLinuxEtherhaulBackupDriver extends ConfigurableCliBackupDriver {

	private static final Logger log = LoggerFactory.getLogger(SikluLinuxEtherhaulBackupDriver.class);

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SikluLinuxEtherhaulSpecification.getInstance();
	}

	@Override
	protected BackupConfiguration backupConfiguration() {
		return BackupConfiguration.builder()
			.command("cli_cnf_show | more")
			.build();
	}

	@Override
	protected FormattingConfiguration formattingConfiguration() {
		return FormattingConfiguration.builder()
			.stripUpTo(Pattern.compile("#"))
			.build();
	}

	@Override
	public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
		// Always throws; sanitised backups are not offered for this family.
		throw new UnsupportedSensitiveDataStrippingException();
	}
}
