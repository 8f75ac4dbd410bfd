/*
 * Recognises Perle IOLAN devices during CLI discovery and decides which of three IOLAN types was
 * found. Phase 1 checks the prompt, and phase 2 runs show hardware and matches the Hardware Name
 * line. The anonymous result builder keeps the match it last saw in discoveredModel and reads it
 * again in discoveredType. discoveredModel must therefore have run on that builder first.
 */
package net.dravevan.core.drivers.vendors.perle;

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

public final class PerleIolanDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(PerleIolanDiscoveryDriver.class);

    /**
     * (?i) makes the pattern case-insensitive and (?m) lets $ stop at the end of the line. The
     * lazy group takes the rest of that line, so 'Hardware Name   IOLAN SDS4 HL' gives group 1
     * 'IOLAN SDS4 HL'.
     */
    private static final Pattern MODEL_REGEX = Pattern.compile("(?i)Hardware Name\\h+(IOLAN.+?)(?m)$");

    @Override
    protected Logger logger() {
        return PerleIolanDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return PerleIolanSpecification.getInstance();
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
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show hardware", Matchers.regexp(MODEL_REGEX), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is passed as null here because discoveredType is overridden to choose it from
        // the stored match.
        return new SimpleResultBuilder(DeviceVendor.PERLE, null) {

            MatchResult r;

            @Override
            public DeviceType discoveredType(String model) {
                // Tests the whole match, lower-cased, in the order sds, scs, sts, and the first
                // hit wins; the model argument is ignored. 'IOLAN SCS16' gives PERLE_SCS, and a
                // name with none of the three throws. r is null if discoveredModel has not run.
                if (r.group().toLowerCase().contains("sds")) {
                    return DeviceType.PERLE_SDS;
                } else if (r.group().toLowerCase().contains("scs")) {
                    return DeviceType.PERLE_SCS;
                } else if (r.group().toLowerCase().contains("sts")) {
                    return DeviceType.PERLE_STS;
                } else {
                    throw new RuntimeException("Unhandled result in device type identification");
                }
            }

            @Override
            public String discoveredModel(MatchResult result) {
                // Stored so discoveredType can inspect the same match; the model string itself
                // still comes from the parent builder.
                this.r = result;
                return super.discoveredModel(result);
            }
        };
    }

}
