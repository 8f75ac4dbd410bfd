/*
 * Recognises Fiberhome devices for the shared ConfigurableCliDiscoveryDriver. Phase 1 checks the
 * prompt and searches the output for the vendor name. Phase 2 asks for enable and configure mode
 * and reads an access node identifier starting with 'AN', either from a VLAN interface description
 * or from the circuit-id value. A SimpleResultBuilder fixed to vendor and type FIBERHOME reports
 * the result.
 */
package net.dravevan.core.drivers.vendors.fiberhome;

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

public final class FiberhomeDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(FiberhomeDiscoveryDriver.class);

    /**
     * Matches 'Fiberhome' or 'fiberhome' but not 'FIBERHOME', and is reused by phase 1 and the
     * first phase 2 check.
     */
    private static final Pattern FIBERHOME_PATTERN = Pattern.compile("[Ff]iberhome");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberhomeSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        //@formatter:off
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(FIBERHOME_PATTERN, 10))
                .build();
        //@formatter:on
    }

    /**
     * For 'Description: fiberhome, ANX1 up' the first check captures 'ANX1', because the lazy
     * group stops at the first comma, space or underscore after AN plus at least one character.
     * For 'Access Node Identifier : ANX1' the second check captures 'ANX1'; the spaces between its
     * words are optional.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        //@formatter:off
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .requiresConfigure(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show interface vlanif all",
                        Matchers.regexp("Description:\\h*[Ff]iberhome[,\\h_]{1,2}(AN.+?)[,\\h_]{1,2}"),
                        40,
                        FIBERHOME_PATTERN))
                .p2check(Phase2Configuration.P2Check.match(
                        "show circuit-id value",
                        Matchers.regexp("[Aa]ccess\\h?[Nn]ode\\h?[Ii]dentifier\\h*:\\h*(AN.+)"),
                        20))
                .build();
        //@formatter:on
    }

    @Override
    protected ResultBuilder resultBuilder() {
        //@formatter:off
        return new SimpleResultBuilder(DeviceVendor.FIBERHOME, DeviceType.FIBERHOME);
        //@formatter:on
    }
}
