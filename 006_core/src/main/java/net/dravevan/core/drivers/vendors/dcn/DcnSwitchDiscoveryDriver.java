/*
 * Lets the base discovery driver identify DCN switches. Phase one checks the prompt only, with no
 * banner regex. Phase two runs "show version", captures the model and passes a second,
 * vendor-naming pattern with the check. A successful match gives vendor DCN and type DCN_SWITCH.
 */
package net.dravevan.core.drivers.vendors.dcn;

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

public final class DcnSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DcnSwitchDiscoveryDriver.class);

    /**
     * Unanchored and case-sensitive, so "DCN" anywhere in the output satisfies it, even inside a
     * longer word or a hostname.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("DCN|Digital China Networks");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DcnSwitchSpecification.getInstance();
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
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp("(?m)^\\h*(.+) Device, .+"), 30, PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DCN, DeviceType.DCN_SWITCH);
    }
}
