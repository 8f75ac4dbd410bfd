/*
 * Discovers IBM NOS switches by running the inherited Lenovo discovery flow with an IBM model
 * regex, the IBM specification and a result builder that chooses the device type. The anonymous
 * builder keeps the match passed to discoveredModel in its field r, and discoveredType reads that
 * field. So discoveredModel must run before discoveredType on the same builder, or r is still
 * null. Each resultBuilder() call creates a new builder, so one call never sees another call's
 * stored match.
 */
package net.dravevan.core.drivers.vendors.ibm;

import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosDiscoveryDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class IbmNosDiscoveryDriver extends LenovoNosDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(IbmNosDiscoveryDriver.class);

    /**
     * Case-insensitive. The lazy group captures the text after the family words up to the first
     * period or line end ((?m) lets $ match at a line end). For example, "IBM RackSwitch G8264."
     * captures "G8264", and "IBM Networking Operating System Flex System Fabric EN4093" captures
     * "EN4093".
     */
    private static final Pattern MODEL_REGEX = Pattern
            .compile("(?i)IBM (?:Networking Operating System )?(?:Rack ?[Ss]witch|Flex ?System ?Fabric|Think[Ss]ystem) ?(.+?)(?m)(?:\\.|$|\\n)(?-m)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return IbmNosSpecification.getInstance();
    }

    @Override
    protected Pattern getModelRegex() {
        return MODEL_REGEX;
    }

    @Override
    protected ResultBuilder resultBuilder() {

        return new SimpleResultBuilder(DeviceVendor.IBM, null) {

            // Holds the match from the latest discoveredModel call and stays null until that call.
            MatchResult r;

            @Override
            public DeviceType discoveredType(String model) {

                // Tests the whole match, lowercased, not just the captured model. A ThinkSystem
                // match lacking both word pairs is a rack switch.
                if (r.group().toLowerCase().contains("flex") && r.group().toLowerCase().contains("fabric")) {

                    return DeviceType.IBM_FLEX_SYSTEM_FABRIC;
                } else if (r.group().toLowerCase().contains("rack") && r.group().toLowerCase().contains("switch")
                        || r.group().toLowerCase().contains("thinksystem")) {

                    return DeviceType.IBM_RACKSWITCH;
                } else {
                    // Reached only when the match contains neither "flex" with "fabric", nor
                    // "rack" with "switch", nor "thinksystem".
                    throw new RuntimeException("Unhandled result in device type identification");
                }
            }

            @Override
            public String discoveredModel(MatchResult result) {

                // The match must be stored before delegating so that discoveredType can inspect
                // the whole match, not just the captured model.
                this.r = result;
                return super.discoveredModel(result);
            }
        };
    }

}
