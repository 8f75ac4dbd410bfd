/*
 * Recognises Meinberg LANTIME devices in two phases. Phase 1 scores the prompt and looks for a
 * Meinberg banner. Phase 2 reads /etc/env_device_info and captures the model number. The vendor
 * and type are fixed, and only the model text is built from the match.
 */
package net.dravevan.core.drivers.vendors.meinberg;

import java.util.regex.MatchResult;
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

public final class MeinbergLinuxDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(MeinbergLinuxDiscoveryDriver.class);

    /**
     * Case-insensitive "Meinberg", optionally followed by " LANTIME".
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)Meinberg(?: LANTIME)?");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MeinbergLinuxSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("cat /etc/env_device_info", Matchers.regexp("(?i)DEVICE_INFO_ID.+?LANTIME.+?(M\\d+)[ \"]"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.MEINBERG, DeviceType.LANTIME) {
            @Override
            public String discoveredModel(MatchResult result) {
                // The model is the LANTIME type's string form, a space and the captured number,
                // for example LANTIME followed by " M300".
                return DeviceType.LANTIME + " " + result.group(1);
            }
        };
    }

}
