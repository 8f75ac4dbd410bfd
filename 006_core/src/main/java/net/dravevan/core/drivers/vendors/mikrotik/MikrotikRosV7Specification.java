/*
 * Holds the single RouterOS v7 family specification, built once at class load through
 * build(DeviceType.MKT_ROUTEROS_V7), and the full prompt regex derived from it. The abstract
 * Mikrotik parent reads that regex through getPromptRegex.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import net.dravevan.core.cli.prompt.SimplePromptRegexBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class MikrotikRosV7Specification extends MikrotikRosAbstractSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new MikrotikRosV7Specification().build(DeviceType.MKT_ROUTEROS_V7);

    /**
     * This field must stay below instance, because static fields initialise in textual order.
     * Moving it above would pass null to driverSpec.
     */
    private static final String PROMPT_REGEX = SimplePromptRegexBuilder.builder().driverSpec(instance).build().getFullPromptRegex(false);

    @Override
    String getPromptRegex() {
        return PROMPT_REGEX;
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
