/*
 * Recognises D-Link xStack switches in two phases. Phase 1 checks the xStack prompt with potential
 * 20 and adds an optional banner search for "D-Link". Phase 2 sends "show switch" and captures the
 * model from the "Device Type" line. The result builder reports DLINK and DLINK_XSTACK.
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
public final class DlinkXstackDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * The xStack login banner names the maker, e.g. "Copyright(C) 2012 D-Link Corporation".
     */
    private static final Pattern BANNER_PATTERN = Pattern.compile("(?i)D-Link");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DlinkXstackSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // BANNER_PATTERN is case-insensitive and unanchored, so "D-LINK Corporation" anywhere in
        // the text also satisfies it.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(BANNER_PATTERN, 10))
                .build();
    }

    /**
     * "Device Type : DGS-3120-24TC Gigabit Ethernet Switch" in "show switch" gives "DGS-3120-24TC".
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        // Unlike the other two D-Link discovery drivers, this uses match with no second find
        // pattern and sets no requiresEnable. The "\h*" on each side of ":" accepts both "Device
        // Type:DGS-3120-24TC" and padded forms.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "show switch", Matchers.regexp("Device Type\\h*:\\h*(D[A-Z]S-\\S+)"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DLINK, DeviceType.DLINK_XSTACK);
    }
}
