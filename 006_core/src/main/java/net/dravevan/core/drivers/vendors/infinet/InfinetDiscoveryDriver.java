/*
 * Tells the shared two-phase CLI discovery driver how to recognise Infinet WANFleX devices. Phase
 * 1 scores the login prompt and banner, using a case-insensitive "InfiNet" search. Phase 2 runs
 * "sys info" and expects a "System … WANFleX" line. A server identity is accepted when it contains
 * "WANFleX" in any case. A confirmed device is reported as vendor INFINET with type
 * INFINET_WANFLEX.
 */
package net.dravevan.core.drivers.vendors.infinet;

import java.util.regex.Pattern;

import lombok.NonNull;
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

@Slf4j
public final class InfinetDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("(?i)InfiNet");

    /**
     * Possessive horizontal whitespace follows "System", then the shortest text before " WANFleX"
     * is captured, e.g. "System abc WANFleX" captures "abc".
     */
    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("(?i)System\\h++(.+?) WANFleX");

    @Override
    protected @NonNull Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return InfinetSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
                .build();
    }

    @Override
    public boolean serverIdentityCheck(String identity) {
        // Both sides are lowercased, so "wanflex" and "WANFLEX" both pass; identity must be
        // non-null because toLowerCase is called on it.
        return identity.toLowerCase().contains("WANFleX".toLowerCase());
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(false)
                .p2check(Phase2Configuration.P2Check.match("sys info", Matchers.regexp(PHASE2_PATTERN_1), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.INFINET, DeviceType.INFINET_WANFLEX);
    }
}
