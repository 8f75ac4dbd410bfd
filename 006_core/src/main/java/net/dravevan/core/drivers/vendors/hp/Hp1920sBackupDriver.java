/*
 * Supplies the HP 1920S settings that the inherited CLI backup flow reads: the shared family
 * specification, the command that fetches the configuration, how the output is trimmed, and the
 * logger to use. The driver keeps no state of its own, and each override builds a fresh
 * configuration object on each call.
 */
package net.dravevan.core.drivers.vendors.hp;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for specifics of backup process for HP 1920s devices
 *
 */
public final class Hp1920sBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(Hp1920sBackupDriver.class);

    /**
     * Returns this class's static logger, so messages from the inherited backup steps are logged
     * under this driver's class name.
     */
    @Override
    protected Logger logger() {
        return Hp1920sBackupDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Hp1920sSpecification.getInstance();
    }

    /**
     * Backup enters enable mode first; the 1920S specification supports that mode through its
     * generic enable command.
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    /**
     * The formatter is told to strip the output up to a literal '!' pattern, and no other trimming
     * is configured.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("!"))
                .build();
    }

    /**
     * Every call throws, whatever rawBackup holds, so this driver never returns a copy of a backup
     * with sensitive data removed.
     */
    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
