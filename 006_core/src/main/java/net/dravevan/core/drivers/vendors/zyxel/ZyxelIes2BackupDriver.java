/*
 * Backs up ZyxelIes2 chassis through the configurable CLI backup base. It enters enable mode,
 * sends 'show config-0' and trims leading output. Sensitive-data stripping is refused, and prompts
 * and paging come from ZyxelIes2Specification.
 */
package net.dravevan.core.drivers.vendors.zyxel;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class ZyxelIes2BackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZyxelIes2Specification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Enable mode must be entered before 'show config-0' is sent.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show config-0")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The dollar sign is escaped so it matches a literal '$' rather than acting as the
        // end-of-line anchor. Output is trimmed up to that match.
        return FormattingConfiguration.builder().stripUpTo(Pattern.compile("\\$")).build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws on every call.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
