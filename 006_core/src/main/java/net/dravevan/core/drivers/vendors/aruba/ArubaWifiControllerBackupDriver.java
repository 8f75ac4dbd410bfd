/*
 * Holds the backup settings shared by both Aruba wireless controller backup drivers, which only
 * add a logger and a device specification. The base ConfigurableCliBackupDriver runs the
 * configured command and then applies the formatting settings to its output.
 */
package net.dravevan.core.drivers.vendors.aruba;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class ArubaWifiControllerBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ArubaWifiControllerBackupDriver.class);

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The running configuration is read only after entering enable mode, which both controller
        // specifications support.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Case-insensitive and line-bound, since ".*" stops at a newline: for "Building
        // Configuration...\n \nhostname x", the match covers the header line, a newline, an
        // optional space and one optional newline, so output is kept from "hostname x" onwards.
        return FormattingConfiguration.builder()
                .stripUntilEndOf(Pattern.compile("(?i)Building Configuration.*\\n ?\\n?"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input, so sensitive data stripping is unavailable for both controller
        // families.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
