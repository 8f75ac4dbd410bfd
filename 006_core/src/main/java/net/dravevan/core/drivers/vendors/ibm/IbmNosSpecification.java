/*
 * Builds the single IBM NOS family specification once, at class load, through the Lenovo base's
 * build method, passing both IBM device types it covers. Lombok's @Getter on the static field
 * makes it readable as getInstance() by the IBM drivers.
 */
package net.dravevan.core.drivers.vendors.ibm;

import com.google.common.collect.Sets;

import lombok.Getter;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosAbstractSpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class IbmNosSpecification extends LenovoNosAbstractSpecification implements DeviceFamilySpecBuilder {

    @Getter
    private static final DeviceFamilySpecification instance = new IbmNosSpecification()
            .build(Sets.newHashSet(DeviceType.IBM_RACKSWITCH, DeviceType.IBM_FLEX_SYSTEM_FABRIC));
}
