/*
 * Recognises Lenovo NOS switches in two phases. Phase 1 scores the prompt and looks for the model
 * pattern in what the device already showed. Phase 2 runs "show sys-info" and matches the same
 * pattern. The result builder keeps the model match, so the device type is chosen from the product
 * family words in it.
 */
package net.dravevan.core.drivers.vendors.lenovo;

import java.util.regex.MatchResult;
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

public class LenovoNosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(LenovoNosDiscoveryDriver.class);

    /**
     * Requires "Lenovo " and then one of three family phrases. Spaces inside them are optional and
     * the S may be either case. Group 1 then lazily captures the model up to the first period or
     * line end; multiline mode covers only the $. Example: "Lenovo RackSwitch G8272." gives group
     * 1 "G8272".
     */
    private static final Pattern MODEL_REGEX = Pattern.compile("Lenovo (?:Rack ?[Ss]witch|Flex ?System ?Fabric|Think[Ss]ystem) (.+?)(?m)(?:\\.|$)(?-m)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return LenovoNosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Phase 1 gives the prompt check 10 and the optional model find 30.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(MODEL_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The pattern comes through getModelRegex, so a subclass that overrides it changes phase
        // 2, while phase 1 still uses MODEL_REGEX directly.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show sys-info", Matchers.regexp(getModelRegex()), 30))
                .build();
    }

    protected Pattern getModelRegex() {
        return MODEL_REGEX;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is left null here because discoveredType works it out from the stored match.
        return new SimpleResultBuilder(DeviceVendor.LENOVO, null) {

            // match remembered from model discovery, used to tell the device type apart
            MatchResult r;

            @Override
            public DeviceType discoveredType(String model) {
                // This depends on discoveredModel() having stored r first; if r is still null,
                // this throws NullPointerException. The check runs on the whole lowercased match,
                // so a ThinkSystem match lacking both word pairs is a rack switch.
                if (r.group().toLowerCase().contains("flex") && r.group().toLowerCase().contains("fabric")) {
                    return DeviceType.LENOVO_FLEX_SYSTEM_FABRIC;
                }

                // Since && binds tighter than ||, this reads as (rack and switch) or thinksystem.
                // Example: "Lenovo ThinkSystem NE1032" passes on thinksystem alone.
                if (r.group().toLowerCase().contains("rack") && r.group().toLowerCase().contains("switch")
                        || r.group().toLowerCase().contains("thinksystem")) {
                    return DeviceType.LENOVO_RACKSWITCH;
                }

                // Reached only if the stored match carries none of the word pairs tested above.
                throw new RuntimeException("Unhandled result in device type identification");
            }

            @Override
            public String discoveredModel(MatchResult result) {
                // The full match is stored before delegating, because discoveredType reads r
                // later.
                r = result;
                return super.discoveredModel(result);
            }
        };
    }

}
