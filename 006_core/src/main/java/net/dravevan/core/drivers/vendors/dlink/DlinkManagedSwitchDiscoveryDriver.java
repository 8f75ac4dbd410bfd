/*
 * Recognises D-Link managed switches whose generic prompts fit other makers too. Phase 1 gives the
 * prompt check a potential of 10. Phase 2 runs "show version", requires the "Module Name" column
 * header and captures the unit's model. The result builder reports DLINK and DLINK_MANAGED_SWITCH.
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

@Slf4j
public final class DlinkManagedSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * "show version" lists the units under a "Module Name" column; the generic prompt alone says
     * nothing of the maker.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("Module Name");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DlinkManagedSwitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Half the potential the DXS and xStack drivers give, since the generic prompt it checks
        // is shared with other families.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    /**
     * The unit line " 1   DGS-1510-28X   H/W:A1" gives "DGS-1510-28X".
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        // In multiline mode the line must start with optional spaces, a unit number and spaces,
        // then "D", one capital letter, "S-", four digits and any non-space tail. A model on a
        // line without a leading unit number is not captured.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show version", Matchers.regexp("(?m)^\\h*\\d+\\h+(D[A-Z]S-\\d{4}\\S*)"), 30, PHASE2_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DLINK, DeviceType.DLINK_MANAGED_SWITCH);
    }
}
