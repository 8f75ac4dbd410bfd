/*
 * Backs up MLNX-OS / Onyx switches over the CLI by handing ConfigurableCliBackupDriver three
 * things: the shared MlnxosSpecification for prompts and paging, a backup command run in enable
 * mode, and a formatting rule that trims the captured output. The inherited driver calls these
 * hooks, and this class keeps no state of its own.
 */
package net.dravevan.core.drivers.vendors.mellanox;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MlnxosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(MlnxosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MlnxosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // requiresEnable is set because show running-config is read from enable mode on these
        // switches.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                // strip the output up to the first '#' in it
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Every call throws, so a caller asking for a stripped backup of these devices gets an
        // exception instead of text.
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
