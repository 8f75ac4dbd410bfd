/*
 * Supplies the settings that ConfigurableCliBackupDriver needs to back up CTS FOS devices. It uses
 * the device family specification that the CTS discovery driver also uses. The backup enters
 * enable mode and runs "show running-config", and formatting gets a "#" pattern as its strip-up-to
 * marker. Sensitive-data stripping is not offered.
 */
package net.dravevan.core.drivers.vendors.cts;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CtsFosBackupDriver extends ConfigurableCliBackupDriver {

    /**
     * Handed to the base class through logger(), so its messages are logged under this driver's
     * class name.
     */
    private static final Logger log = LoggerFactory.getLogger(CtsFosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CtsFosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // requiresEnable(true) makes the base class switch to enable mode before it sends the
        // command.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The pattern is plain text with no anchors, so "#" can match anywhere in the output.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    /**
     * @param rawBackup String representing raw, unformatted backup to be stripped of sensitive data
     * @return sensitive data stripped backup
     * @throws UnsupportedSensitiveDataStrippingException
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so any caller must handle UnsupportedSensitiveDataStrippingException and
        // cannot expect stripped text from this driver.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
