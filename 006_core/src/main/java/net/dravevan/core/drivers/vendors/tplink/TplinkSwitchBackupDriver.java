/*
 * Gives the configurable CLI backup driver its settings for TP-Link switches. The backup is the
 * 'show running-config' output taken in enable mode, and everything before the first '!' is
 * trimmed. Sensitive-data stripping is not supported.
 */
package net.dravevan.core.drivers.vendors.tplink;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TplinkSwitchBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(TplinkSwitchBackupDriver.class);

    /**
     * Read once when the class loads; getInstance only returns the specification's already built
     * static instance.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = TplinkSwitchSpecification.getInstance();

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Enable mode is required first. The TP-Link specification attaches its enable-admin hook
        // to that mode switch, so a failed enable-admin step surfaces here.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config").build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The '!' is a literal in this regex. Output is trimmed up to the first '!', which starts
        // the configuration text.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, and rawBackup is never read.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
