/*
 * Backs up devices described by AdvaSpecification. It requires enable mode and runs "show
 * running-config". It repairs line endings in the raw output, then trims it at the first "!"
 * through the formatting configuration. Sensitive-data stripping is not offered and always throws.
 */
package net.dravevan.core.drivers.vendors.adva;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdvaBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(AdvaBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AdvaSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected String rawOutputFormatHook(String output) {
        if (output.contains("\n")) {
            // Must run before the CR removal. For example, "a", eight spaces, CR, "b" becomes
            // "a\nb". If the order were reversed, the CR would vanish, the spaces would stay and
            // the two lines would run together.
            output = output.replaceAll("(?m) {8,9}\\r(?!\\n)", "\n"); // space padding followed by a lone CR
            // Also turns every CRLF into a bare LF.
            output = output.replace("\r", "");                        // CR anywhere else
        }
        return output;
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
