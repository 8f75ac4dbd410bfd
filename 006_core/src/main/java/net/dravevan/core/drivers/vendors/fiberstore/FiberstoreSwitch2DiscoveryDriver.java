/*
 * Discovery driver for switch family 2. It reuses the inherited phase-1 prompt check and adds one
 * enable-mode "show version" probe, whose capture becomes the model reported under the family-2
 * device type.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import static net.sf.expectit.matcher.Matchers.regexp;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class FiberstoreSwitch2DiscoveryDriver extends FiberstoreSwitchDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberstoreSwitch2Specification.getInstance();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The model must open a line as letters followed by digits, then runs lazily up to "
        // Software, Version". So "AB24X-P Software, Version 1" yields "AB24X-P", while a line
        // starting "AB-24" fails because a hyphen cannot sit between the letters and the digits.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", regexp("(?m)^(?-m)([a-zA-Z]*?\\d++.*?) [Ss]oftware, [Vv]ersion"), 20, PHASE2_REGEX) )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.FIBERSTORE, DeviceType.FIBERSTORE_SWITCH_2);
    }

}
