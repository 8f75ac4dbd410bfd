/*
 * Discovery driver for switch family 1. The phase-1 prompt check comes from
 * FiberstoreSwitchDiscoveryDriver, and this class adds two enable-mode "show version" probes whose
 * capture becomes the model reported under the family-1 device type.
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

/**
 * Driver for Fiberstore {@link DeviceType#FIBERSTORE_SWITCH_1}
 */
@Slf4j
public final class FiberstoreSwitch1DiscoveryDriver extends FiberstoreSwitchDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberstoreSwitch1Specification.getInstance();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Each check pairs a model regex with the shared PHASE2_REGEX. The first takes the
        // next-to-last comma field of a line starting with FSOS, because the greedy .* backtracks:
        // "FSOS Software, Version 2.0, ABC-12, Build 5" yields "ABC-12". The second,
        // case-insensitive, takes an S-plus-digits token after "FS Switch" or "FS Campus Switch":
        // "System Description: FS Switch (S24XY)" yields "S24XY".
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", regexp("(?m)^(?-m)FSOS.*, (.+?),"), 30, PHASE2_REGEX) )
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", regexp("(?im)^(?-m)System Description\\h*:\\h*FS (?:Campus )?Switch (?:PoE )?\\(?(S\\d+.+?)(?:,?\\h|\\))"), 30, PHASE2_REGEX) )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.FIBERSTORE, DeviceType.FIBERSTORE_SWITCH_1);
    }

}
