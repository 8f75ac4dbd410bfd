/*
 * Backup driver for switch family 1. It keeps the parent's enable-mode "show running-config"
 * backup but swaps the parent's cut at the first "!" for its own header cleanup.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

/**
 * Driver for Fiberstore {@link software.pritanor.core_api.shared.DeviceType#FIBERSTORE_SWITCH_1}
 */
@Slf4j
public final class FiberstoreSwitch1BackupDriver extends FiberstoreSwitchBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The regex strips the text through the end of a line like "Building configuration...". A
        // header such as "Current configuration : 1520 bytes" is then replaced with nothing.
        return FormattingConfiguration.builder()
                .stripUntilEndOf(Pattern.compile("\\h?Building configuration\\h?\\.*? ?\\n"))
                .findRegex(Pattern.compile("\\h?Current configuration\\h?:?\\h?\\d+ bytes"))
                    .replaceWith("")
                .build();
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberstoreSwitch1Specification.getInstance();
    }

}
