/*
 * Backup driver for the first Cisco small-business switch family. It runs two show commands, joins
 * their output with a clear header before the VLAN section, and refuses to strip sensitive data.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoSmb1BackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoSmb1BackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoSmb1Specification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The commands run in this order, so the VLAN output follows the running configuration in
        // the backup text.
        return BackupConfiguration.builder()
                .command("show running-config")
                .command("show vlan")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // For example, "...end\nshow vlan\n\nVLAN" becomes "...end\n\nshow vlan\nVLAN": the
        // replacement puts one blank line before the VLAN section header and drops the blank line
        // after it.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .findRegex(Pattern.compile("\\nshow vlan\\n\\n?"))
                .replaceWith("\n\nshow vlan\n")
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so this family never yields a sanitised backup.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
