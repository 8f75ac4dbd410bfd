/*
 * Holds the single family specification shared by the H3C and VRP drivers. It reuses the Comware
 * specification with three Huawei VRP prompt definitions. The instance is built once during class
 * initialisation, and the private constructor leaves getInstance as the only way to reach it.
 */
package net.dravevan.core.drivers.vendors.huawei;

import java.util.HashSet;
import java.util.Set;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.base.HuaweiVRPBasePrompt;
import net.dravevan.core.cli.prompts.enable.HuaweiVRPEnablePrompt;
import net.dravevan.core.cli.prompts.section.HuaweiVRPSectionPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareSpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class HuaweiH3cVrpSpecification extends ComwareSpecification implements DeviceFamilySpecBuilder {

    /**
     * Static fields initialise in textual order, so these prompts must stay above instance or the
     * constructor would receive null.
     */
    private static final PromptDefinition basePrompt = new HuaweiVRPBasePrompt();
    private static final PromptDefinition enabledPrompt = new HuaweiVRPEnablePrompt();
    private static final PromptDefinition sectionPrompt = new HuaweiVRPSectionPrompt();

    /**
     * build() runs once here, and every caller of getInstance gets this same result.
     */
    private static final DeviceFamilySpecification instance = new HuaweiH3cVrpSpecification(basePrompt, enabledPrompt, sectionPrompt)
            .build();

    private HuaweiH3cVrpSpecification(PromptDefinition basePrompt, PromptDefinition enabledPrompt, PromptDefinition sectionPrompt) {
        super(basePrompt, enabledPrompt, sectionPrompt);
    }

    @Override
    public Set<DeviceType> getCompatibleDevices() {

        // A new set is built on each call, so a caller changing it does not affect later calls.
        final Set<DeviceType> compatibleDevices = new HashSet<>();
        // The four types listed here are exactly the ones H3cVrpResultBuilder can return, for both
        // OS values and both the switch and non-switch cases.
        compatibleDevices.add(DeviceType.HUAWEI_VRP);
        compatibleDevices.add(DeviceType.HUAWEI_VRP_SWITCH);
        compatibleDevices.add(DeviceType.HUAWEI_COMWARE_OTHER);
        compatibleDevices.add(DeviceType.HUAWEI_COMWARE_SWITCH);

        return compatibleDevices;
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
