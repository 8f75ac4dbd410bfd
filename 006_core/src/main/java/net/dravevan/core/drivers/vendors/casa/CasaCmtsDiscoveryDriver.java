/*
 * Identifies a Casa CMTS and reports vendor CASA with type CASA_CMTS. Phase 1 scores only the
 * prompt, with no banner regex. Phase 2 runs "show version" to look for the vendor word and "show
 * system" to match a product line. Unlike the cnMatrix driver, phase 2 does not request enable
 * mode.
 */
package net.dravevan.core.drivers.vendors.casa;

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

public final class CasaCmtsDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CasaCmtsDiscoveryDriver.class);

    /**
     * Case-insensitive, with "CASA" followed by a space or a line end. So "Casa Systems" or a line
     * ending in "casa" matches, but "Casablanca" does not.
     */
    private static final Pattern PHASE2_CHECKER = Pattern.compile("(?im)CASA( |$)");
    /**
     * Captures the product name after "Product:" and spaces, up to the first comma or space. For
     * example, "Product:  X1, rev" captures "X1". A name that ends the line with no comma or space
     * after it is not matched.
     */
    private static final Pattern PHASE2_MATCHER = Pattern.compile("Product:\\h+(.+?)[, ]");

    @Override
    protected Logger logger() {
        return CasaCmtsDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CasaCmtsSpecification.getInstance();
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
                .p2check(Phase2Configuration.P2Check.find("show version", CasaCmtsDiscoveryDriver.PHASE2_CHECKER))
                .p2check(Phase2Configuration.P2Check.match("show system",
                        Matchers.regexp(CasaCmtsDiscoveryDriver.PHASE2_MATCHER),
                        30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CASA, DeviceType.CASA_CMTS);
    }
}
