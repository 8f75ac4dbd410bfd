/*
 * Decides, for the CLI discovery base class, whether a device belongs to the Fireware family and
 * what to report when it does. There are three checks: the connection identity is tested for the
 * vendor name; phase one checks the prompt and can also find "Fireware OS"; phase two sends
 * "sysinfo" and matches its model line. A positive result names DeviceVendor.WATCHGUARD and
 * DeviceType.WATCHGUARD_FIREWARE.
 */
package net.dravevan.core.drivers.vendors.watchguard;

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

public final class WatchguardFirewareDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(WatchguardFirewareDiscoveryDriver.class);

    /**
     * The match is a case-sensitive literal, so a banner that shows "fireware os" in lower case is
     * not found.
     */
    private static final Pattern PHASE1_REGEX = Pattern
            .compile("Fireware OS");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return WatchguardFirewareSpecification.getInstance();
    }

    @Override
    public boolean serverIdentityCheck(String identity) {
        // The identity is lower-cased before the substring test, so "WatchGuard-SSH" and
        // "WATCHGUARD" both pass. A null identity throws NullPointerException.
        return identity
                .toLowerCase()
                .contains("watchguard");
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The capture takes everything after the colon up to the end of the line, leading spaces
        // included: "System model   : ABC" gives " ABC". The word "model" must be in lower case.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("sysinfo",
                        Matchers.regexp("[Ss]ystem model +:(.+)"),
                        20)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.WATCHGUARD, DeviceType.WATCHGUARD_FIREWARE);
    }
}
