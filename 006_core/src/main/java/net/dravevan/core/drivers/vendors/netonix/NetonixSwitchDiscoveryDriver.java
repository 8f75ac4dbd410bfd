/*
 * Identifies a Netonix switch over the CLI by giving the base discovery driver a prompt check, a
 * "show status" probe whose model line must start with "WS-", and a fixed vendor and type for the
 * result. The prompts and paging rules come from the shared Netonix specification, which the
 * backup driver also uses.
 */
package net.dravevan.core.drivers.vendors.netonix;

import lombok.extern.slf4j.Slf4j;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Netonix Switch CLI discovery driver
 */
@Slf4j
public final class NetonixSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NetonixSwitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The regex captures everything after "Model:" and its horizontal whitespace as group 1,
        // so "Model: WS-12-250-AC" yields "WS-12-250-AC". A device whose model does not start with
        // "WS-" fails this check.
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check.match("show status",
                                Matchers.regexp("Model:\\h+(WS-.+)"), 20)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Vendor and type are the same for every match and do not depend on the captured model.
        return new SimpleResultBuilder(DeviceVendor.NETONIX, DeviceType.NETONIX_SWITCH);
    }

}
