/*
 * Identifies EdgeSwitch and EdgePoint devices. Phase 1 scores only the prompt, with no banner
 * regex. Phase 2 runs show version, captures the Machine Model value, and also checks the output
 * with a find pattern. The result builder picks the type from the captured model's prefix: EP maps
 * to EdgePoint, and anything else maps to EdgeSwitch.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Discovery driver for Ubiquiti EdgeSwitch and EdgePoint devices.
 * Uses {@code show version} to detect device model.
 */
public final class UbntEdgeswitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntEdgeswitchDiscoveryDriver.class);

    /**
     * Used as the extra find check in phase 2, where either name anywhere in the output passes.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("EdgeSwitch|EdgePoint");


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return UbntEdgeswitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // \.+ matches the dotted leader after Machine Model, then optional spaces follow. Only
        // values starting with ES or EP are captured, e.g. "Machine Model......... ES-24" captures
        // "ES-24". The check is weighted 30.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version",
                        // use regexp matcher from expectit
                        Matchers.regexp("Machine Model\\.+\\h*(ES.+|EP.+)"),
                        30,
                        PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is passed as null because discoveredType below chooses it from each model.
        return new SimpleResultBuilder(DeviceVendor.UBIQUITI, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // The prefix test is case-sensitive, e.g. "EP-R6" gives UBNT_EP and "ES-8" falls
                // through to UBNT_ES. A null model would throw here.
                if (model.startsWith("EP")) {
                    return DeviceType.UBNT_EP;
                }

                return DeviceType.UBNT_ES;
            }
        };
    }
}
