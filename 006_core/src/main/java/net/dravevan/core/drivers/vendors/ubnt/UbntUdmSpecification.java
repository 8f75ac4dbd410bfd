/*
 * Holds the single UDM device family specification. It is built at class load through the shared
 * Ubiquiti build helper, with the UDM device type, the UDM base prompt, and prompt validation
 * during data collection turned on.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.util.Collections;

import net.dravevan.core.cli.prompts.base.UbntUdmBasePrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class UbntUdmSpecification extends UbntUniversalAbstractSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance =
            new UbntUdmSpecification().build(Collections.singleton(DeviceType.UBNT_UDM), new UbntUdmBasePrompt(), true);

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
