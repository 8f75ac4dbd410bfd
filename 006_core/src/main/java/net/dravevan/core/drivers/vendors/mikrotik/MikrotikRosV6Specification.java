/*
 * Holds the RouterOS v6 family specification and derives from it the full prompt regex that the
 * command echo hook uses.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import net.dravevan.core.cli.prompt.SimplePromptRegexBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class MikrotikRosV6Specification extends MikrotikRosAbstractSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new MikrotikRosV6Specification().build(DeviceType.MKT_ROUTEROS_V6);
    /**
     * Static fields initialise in textual order, so this must stay after instance, which it reads;
     * until then getPromptRegex would return null.
     */
    private static final String PROMPT_REGEX = SimplePromptRegexBuilder.builder()
            .driverSpec(MikrotikRosV6Specification.instance)
            .build().getFullPromptRegex(false);

    @Override
    String getPromptRegex() {
        return PROMPT_REGEX;
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
