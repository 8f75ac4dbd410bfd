/*
 * Builds the shared specification for the first wireless controller family by passing its own four
 * prompt definitions and device type to ArubaWifiControllerSpecification, whose build method
 * supplies everything else. The result is created once at class initialisation and returned by
 * getInstance.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.base.ArubaWifiController1BasePrompt;
import net.dravevan.core.cli.prompts.configure.ArubaWifiController1ConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.ArubaWifiController1EnablePrompt;
import net.dravevan.core.cli.prompts.section.ArubaWifiController1SectionPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ArubaWifiController1Specification extends ArubaWifiControllerSpecification implements DeviceFamilySpecBuilder {

    /**
     * Static fields are initialised in textual order, so these prompts must stay above the static
     * block; moved below it, the constructor would receive null prompts.
     */
    private static final PromptDefinition basePrompt = new ArubaWifiController1BasePrompt();

    private static final PromptDefinition enablePrompt = new ArubaWifiController1EnablePrompt();

    private static final PromptDefinition sectionPrompt = new ArubaWifiController1SectionPrompt();

    private static final PromptDefinition configurePrompt = new ArubaWifiController1ConfigurePrompt();

    private static final DeviceFamilySpecification instance;

    static {
        // Runs once at class load; no ArubaWifiController1Specification object exists after this
        // beyond its use to call build.
        instance = new ArubaWifiController1Specification().build();
    }

    /**
     * Private, so the static block is the only place an instance is made.
     */
    private ArubaWifiController1Specification() {
        super(basePrompt, enablePrompt, sectionPrompt, configurePrompt, DeviceType.ARUBA_WIRELESS_CONTROLLER_1);
    }

    /**
     * Returns the same prebuilt specification on every call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
