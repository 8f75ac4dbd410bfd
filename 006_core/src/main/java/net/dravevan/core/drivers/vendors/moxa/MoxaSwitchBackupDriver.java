/*
 * Backs up a Moxa switch by sending show running-config through the configurable CLI backup
 * parent. It uses the shared Moxa specification and a formatting step keyed on the "!" pattern.
 * Sensitive-data stripping is refused.
 */
package net.dravevan.core.drivers.vendors.moxa;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class MoxaSwitchBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MoxaSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No requiresEnable is set, so the builder's default applies, whereas the Netgear backup
        // driver asks for enable mode explicitly.
        return BackupConfiguration.builder().command("show running-config").build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // This throws for every input, null included, so callers can never obtain a stripped Moxa
        // backup from this driver.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
