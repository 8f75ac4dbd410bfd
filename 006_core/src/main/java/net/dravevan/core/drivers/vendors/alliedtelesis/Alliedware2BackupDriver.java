/*
 * Backs up the second generation using the parent's enable requirement and "show running-config"
 * command, but with its own specification, and drops the first line of output instead of stripping
 * up to "!".
 */
package net.dravevan.core.drivers.vendors.alliedtelesis;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Alliedware2BackupDriver extends Alliedware1BackupDriver {

    private static final Logger log = LoggerFactory.getLogger(Alliedware2BackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Alliedware2Specification.getInstance();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
