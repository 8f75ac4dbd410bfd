/*
 * Backup driver for MP devices. It runs "configfile get" without requesting enable mode, which the
 * MP specification does not support. The INI text is then formatted by stripping up to ";" and
 * cutting whatever follows the end-of-file marker. Sensitive-data stripping is refused.
 */
package net.dravevan.core.drivers.vendors.audiocodes;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Audiocodes MP series driver
 */
public final class AudiocodesMpBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(AudiocodesMpBackupDriver.class);

    /**
     * Read once from the MP specification singleton during class initialisation.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = AudiocodesMpSpecification.getInstance();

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
        return BackupConfiguration.builder()
                .command("configfile get")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // With flags s and i, the match runs from the marker to the end of the output. So "...;
        // End of INI file.\nMP> " loses its trailing prompt and ends in "; End of INI file.". If
        // nothing follows "file", there is no match.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile(";"))
                .findRegex(Pattern.compile("(?si); End of INI file\\.?.+"))
                .replaceWith("; End of INI file.")
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
