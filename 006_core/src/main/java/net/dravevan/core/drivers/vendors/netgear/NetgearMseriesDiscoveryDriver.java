/*
 * Identifies Netgear M-series switches for the configurable CLI discovery parent. Phase 1 checks
 * only the prompt. Phase 2 enters enable mode, runs show sysinfo, captures the model from the
 * System Description line and also passes a literal OID pattern. A match is reported as vendor
 * NETGEAR and type NETGEAR_M_SERIES.
 */
package net.dravevan.core.drivers.vendors.netgear;

import java.util.regex.Pattern;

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
public final class NetgearMseriesDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * Pattern.quote makes every dot literal, so only that exact digit string matches and "1x3" in
     * place of "1.3" does not.
     */
    private static final Pattern OID_PATTERN = Pattern.compile(Pattern.quote("1.3.6.1.4.1.4526"));

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NetgearMseriesSpecification.getInstance();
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
        // The (?m) in the middle of the regex lets $ end the capture at a line end. For example,
        // "System Description.... GSM1234X, 8.0" captures "GSM1234X": G, S and M are matched, \d+
        // takes 1234, and the lazy .+? takes X before stopping at ", ".
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show sysinfo", Matchers.regexp("[Ss]ystem [Dd]escription[\\.\\h]+(G?S?M\\d+.+?)(?m)(?:,?\\h|$)"), 30, OID_PATTERN)
                ).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.NETGEAR, DeviceType.NETGEAR_M_SERIES);
    }
}
