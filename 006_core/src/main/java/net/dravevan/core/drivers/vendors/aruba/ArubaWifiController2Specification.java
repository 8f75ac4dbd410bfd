/*
 * Builds the shared specification for the second wireless controller family by passing its own
 * four prompt definitions and device type to ArubaWifiControllerSpecification, whose build method
 * supplies everything else. The result is created once at class initialisation and returned by
 * getInstance.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.base.ArubaWifiController2BasePrompt;
import net.dravevan.core.cli.prompts.configure.ArubaWifiController2ConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.ArubaWifiController2EnablePrompt;
import net.dravevan.core.cli.prompts.section.ArubaWifiController2SectionPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ArubaWifiController2Specification extends ArubaWifiControllerSpecification implements DeviceFamilySpecBuilder {

    /**
     * These static prompts must be declared above the static block, because static initialisers
     * run in textual order and the constructor reads them.
     */
    private static final PromptDefinition basePrompt = new ArubaWifiController2BasePrompt();

    private static final PromptDefinition enabledPrompt = new ArubaWifiController2EnablePrompt();

    private static final PromptDefinition sectionPrompt = new ArubaWifiController2SectionPrompt();

    private static final PromptDefinition configurePrompt = new ArubaWifiController2ConfigurePrompt();

    private static final DeviceFamilySpecification instance;

    static {
        // Runs once at class load, producing the specification that both second-family drivers
        // share.
        instance = new ArubaWifiController2Specification().build();
    }

    private ArubaWifiController2Specification() {
        // Private, so the static block is the only caller; the prompts are handed to the base
        // class in the order base, enable, section, configure.
        super(basePrompt, enabledPrompt, sectionPrompt, configurePrompt, DeviceType.ARUBA_WIRELESS_CONTROLLER_2);
    }

    /**
     * Returns the same prebuilt specification on every call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
