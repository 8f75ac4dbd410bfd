/*
 * Backs up Huawei SmartAX devices through the configurable CLI backup driver. It enters enable
 * mode, runs "display current-configuration" and has the formatter strip output up to a "#"
 * pattern. Removal of sensitive data is not supported.
 */
package net.dravevan.core.drivers.vendors.huawei;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HuaweiSmartaxBackupDriver extends ConfigurableCliBackupDriver {


    private static final Logger log = LoggerFactory.getLogger(HuaweiSmartaxBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HuaweiSmartaxSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Enable mode is requested before the command is sent.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("display current-configuration")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The formatter receives "#" as the marker up to which it strips leading output.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {

        // Every call throws, so callers must handle UnsupportedSensitiveDataStrippingException for
        // this device family.
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
