/*
 * Backs up a Netgear M-series switch with show running-config. It asks the configurable CLI backup
 * parent to enter enable mode first and applies a formatting step keyed on the "!" pattern. The
 * shared M-series specification supplies the prompts and the generic enable command.
 */
package net.dravevan.core.drivers.vendors.netgear;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class NetgearMseriesBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NetgearMseriesSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Enable mode is required here, unlike the Moxa backup, which leaves requiresEnable unset.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Every call throws whatever rawBackup holds, so no stripped copy can be produced for this
        // device family.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
