/*
 * Identifies D-Link DXS switches in two phases for ConfigurableCliDiscoveryDriver. Phase 1 checks
 * the prompt of the shared DXS specification. Phase 2 runs "show sysinfo" in enable mode and looks
 * for a DXS model name. The result builder reports vendor DLINK and type DLINK_DXS_SWITCH.
 */
package net.dravevan.core.drivers.vendors.dlink;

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

/**
 * Shares the "(name) >" prompt style with other switches of the same CLI, so the model must be a DXS
 * one.
 */
@Slf4j
public final class DlinkDxsSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * A case-sensitive literal with no anchors, so "DXS-" counts anywhere in a line but "dxs-"
     * does not.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("DXS-");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DlinkDxsSwitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Gives the same prompt potential as the xStack driver and twice the managed-switch
        // driver's 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .build();
    }

    /**
     * Runs in enable mode. "System Description...... DXS-3326GSR" in "show sysinfo" gives
     * "DXS-3326GSR".
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        // The capture needs "DXS-" followed by non-space characters. Between "System Description"
        // and the model, any mix of dots and horizontal spaces is accepted, and the leading "S"
        // and "D" may be either case.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show sysinfo", Matchers.regexp("[Ss]ystem [Dd]escription[\\.\\h]+(DXS-\\S+)"), 30, PHASE2_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DLINK, DeviceType.DLINK_DXS_SWITCH);
    }
}
