/*
 * Discovery driver that recognises DeviceType.LANCOM_ROUTER devices and reports them with
 * DeviceVendor.LANCOM through SimpleResultBuilder. Phase 1 checks the prompt and searches for the
 * text LANCOM. Phase 2 runs "sysinfo" and reads the device model from its DEVICE line.
 */
package net.dravevan.core.drivers.vendors.lancom;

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

public final class LancomRouterDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(LancomRouterDiscoveryDriver.class);

    /**
     * Plain case-sensitive text, so a lowercase "lancom" in the output does not match.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("LANCOM");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return LancomRouterSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("sysinfo", Matchers.regexp("DEVICE:\\h+(?:LANCOM[ -])?(.+)"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.LANCOM, DeviceType.LANCOM_ROUTER);
    }
}
