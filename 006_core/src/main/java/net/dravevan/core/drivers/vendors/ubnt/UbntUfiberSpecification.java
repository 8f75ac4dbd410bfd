/*
 * Builds the single UFiber specification at class load through the EdgeOS specification builder.
 * It keeps the EdgeOS enable command and enable prompt but uses UFiber's own configure command and
 * configure prompt, and getInstance returns that same object on every call.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.util.Collections;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.configure.UbntUfiberConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.UbntEdgeOsEnablePrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class UbntUfiberSpecification extends UbntEdgeOsSpecification {

    private static final DeviceFamilySpecification instance = new UbntUfiberSpecification().build(
            Collections.singleton(DeviceType.UBNT_UFIBER),
            DeviceEnableCommand.UBNT_EDGEOS,
            new UbntEdgeOsEnablePrompt(),
            DeviceConfigureCommand.UFIBER,
            new UbntUfiberConfigurePrompt()
    );

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
