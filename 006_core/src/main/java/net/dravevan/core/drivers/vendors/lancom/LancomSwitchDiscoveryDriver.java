/*
 * Discovery driver that recognises DeviceType.LANCOM_SWITCH devices and reports them with
 * DeviceVendor.LANCOM. Phase 1 only checks the prompt and has no banner regex. Phase 2 is set up
 * with a section given by the pair "system" and "exit", then runs "show" twice against the
 * model-name line.
 */
package net.dravevan.core.drivers.vendors.lancom;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.util.pair.Pair;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class LancomSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(LancomSwitchDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return LancomSwitchSpecification.getInstance();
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
                .requiresSection(Pair.of("system", "exit"))
                .p2check(Phase2Configuration.P2Check.match("show", Matchers.regexp("Model [Nn]ame\\h+:\\h?(.+)"), 20))
                .p2check(Phase2Configuration.P2Check.match("show", Matchers.regexp("Model [Nn]ame\\h+:\\h?LANCOM (.+)"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.LANCOM, DeviceType.LANCOM_SWITCH);
    }
}
