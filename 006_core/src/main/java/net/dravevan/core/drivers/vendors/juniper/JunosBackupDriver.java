/*
 * Backup driver for the Junos family, run by the configurable base class. It needs enable mode,
 * sends "monitor stop" and then captures "show configuration | display set". The text is cleaned
 * by the rules in formattingConfiguration, and prompts and pagination come from
 * JunosSpecification. Sensitive-data stripping always throws.
 */
package net.dravevan.core.drivers.vendors.juniper;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JunosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(JunosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return JunosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .runBeforeBackup("monitor stop")
                .command("show configuration | display set")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .findRegex(Pattern.compile("\\n\\{[Mm]aster: ?\\d+\\} ?\\n")).replaceWith("")
                .findRegex(Pattern.compile("\\n\\[edit\\] ?\\n")).replaceWith("")
                .build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
