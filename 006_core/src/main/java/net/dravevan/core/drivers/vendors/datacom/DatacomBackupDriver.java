/*
 * Feeds the shared CLI backup driver base class the Datacom settings it calls for: the logger, the
 * device specification, the backup command and how to clean the output. The specification is the
 * same DatacomSpecification singleton that the discovery driver uses, so prompts and paging match
 * across both drivers. Sensitive-data stripping is not offered, and asking for it throws.
 */
package net.dravevan.core.drivers.vendors.datacom;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DatacomBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(DatacomBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DatacomSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("show running-config")
                .backupRetrievalMultiplier(3)
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The regex removes a banner line: optional horizontal space, "Building configuration",
        // one or more dots, then a newline. For example "  Building configuration...\n" becomes
        // "". A banner with no trailing newline is left in place.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .findRegex(Pattern.compile("\\h*Building configuration\\.+\\n"))
                .replaceWith("")
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
