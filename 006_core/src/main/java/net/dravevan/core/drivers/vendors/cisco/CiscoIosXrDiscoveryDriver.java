/*
 * Recognises Cisco IOS XR devices during discovery. The SSH identity must contain "Cisco", and
 * phase 1 checks the prompt. Phase 2 runs "show version" with two model patterns that both also
 * require PHASE2_REGEX. Every accepted device is reported as CISCO_IOS_XR, whatever the model.
 */
package net.dravevan.core.drivers.vendors.cisco;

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

public final class CiscoIosXrDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoIosXrDiscoveryDriver.class);

    /**
     * Matches "Cisco IOS XR" and "Cisco IOS-XR" in any case, because one arbitrary character may
     * sit between IOS and XR.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("(?i)Cisco IOS.?XR");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoIosXrSpecification.getInstance();
    }

    @Override
    public boolean serverIdentityCheck(String identity) {
        return identity.contains("Cisco");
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
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp("(?i)Cisco ((?:ASR|CRS|NCS).+?) .* ?\\("), 30, PHASE2_REGEX))
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp("(?im)Cisco ((?:ASR|CRS|NCS).+?)\\h*(?:,?\\h|$)"), 20, PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_IOS_XR);
    }
}
