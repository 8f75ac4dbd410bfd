/*
 * Backs up devices described by AdtranAosSpecification: in enable mode it sends "no events" and
 * then "show running-config", and cuts the output at the configuration banner. The spec is the
 * same singleton used by both discovery drivers in this package, so prompt and pagination handling
 * are shared. Sensitive-data stripping is not offered.
 */
package net.dravevan.core.drivers.vendors.adtran;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdtranAosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(AdtranAosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AdtranAosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .runBeforeBackup("no events")
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUntilEndOf(Pattern.compile("!? ?Building configuration ?\\.*? ?\\n"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // No input is inspected; every call throws.
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
