/*
 * Identifies IronWare-family switches and routers during CLI discovery by overriding the hooks of
 * ConfigurableCliDiscoveryDriver. It runs a prompt check, then an enable-mode "show version"
 * checked against a model pattern, then maps the captured model text to a device type. The
 * specification comes from the IronwareIcxMlxeSpecification singleton, whose compatible types
 * include every type discoveredType can return.
 */
package net.dravevan.core.drivers.vendors.brocade;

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

public final class IronwareIcxMlxeDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(IronwareIcxMlxeDiscoveryDriver.class);

    /**
     * Unanchored alternation of vendor names, handed to matchAndFind together with the model
     * pattern below.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("Foundry|Brocade|Ruckus|Extreme");

    //CHECKSTYLE IGNORE LineLength FOR NEXT 2 LINES
    private static final String SUPPORTED_DEVICES = "ICX|NetIron|TurboIron|FESX|FWSX|FSX|FGS|FWS|FLS|CX|SX|GS|LS|WS";
    /**
     * Matches chassis names such as "FastIron SuperX" or "FastIron SX". The pattern is the base
     * name, then an optional space or hyphen plus "S" or "Super", then up to three of I, V and X.
     */
    private static final String SUPPORTED_CHASSIS = "(?:FastIron|MLXe|NetIron)(?:[ \\-]S(?:uper)?)?[IVX]{0,3}";

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return IronwareIcxMlxeSpecification.getInstance();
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
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version",
                        Matchers.regexp("(?:HW|System).+?((?:" + SUPPORTED_DEVICES + ").+?) .+" + "|"
                                + "(?:HW|System).+?((?:" + SUPPORTED_DEVICES + ").+)" + "|"
                                + "(?:Chassis|HW): (" + SUPPORTED_CHASSIS + " ?.*?) ?[(,]|"
                                + "HW:\\h+(?:Chassis)?\\h*(" + SUPPORTED_CHASSIS + ").*" + "(?m)$(?-m)"), 30, PHASE2_REGEX)
                ).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {

        // The vendor is fixed, but the type argument is null; the type is chosen per model by
        // discoveredType below.
        return new SimpleResultBuilder(DeviceVendor.BROCADE, null) {

            @Override
            public DeviceType discoveredType(String model) {

                // Checks are case-sensitive substring tests, tried in order. For example, "NetIron
                // MLXe-16" hits MLXe before NetIron and becomes BROCADE_MLXE, while "FCX648"
                // matches none and falls through to BROCADE_FASTIRON.
                if (model.contains("ICX")) {
                    return DeviceType.BROCADE_ICX;
                }

                if (model.contains("MLXe")) {
                    return DeviceType.BROCADE_MLXE;
                }

                if (model.contains("NetIron")) {
                    return DeviceType.BROCADE_NETIRON;
                }

                if (model.contains("TurboIron")) {
                    return DeviceType.BROCADE_TURBOIRON;
                }

                // Default for the remaining supported tokens, such as FESX, FSX or FGS.
                return DeviceType.BROCADE_FASTIRON;
            }
        };
    }
}
