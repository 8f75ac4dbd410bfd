/*
 * Builds one shared family specification covering eight Ubiquiti device types, with a generic
 * Ubiquiti prompt and a false flag passed to build. The discovery driver compiles its prompt
 * pattern from this instance's base prompt.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import com.google.common.collect.Sets;

import lombok.Getter;

import net.dravevan.core.cli.prompts.base.UbntGenericPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class UbntUniversalSpecification extends UbntUniversalAbstractSpecification implements DeviceFamilySpecBuilder {
    /**
     * Lombok generates the static getInstance(). getType in the discovery driver returns exactly
     * these eight types, so a type added there also needs adding here.
     */
    @Getter
    private static final DeviceFamilySpecification instance = new UbntUniversalSpecification().build(
            Sets.newHashSet(
                    DeviceType.UBNT_AIRFIBER,
                    DeviceType.UBNT_AIRMAX,
                    DeviceType.UBNT_TOUGHSWITCH,
                    DeviceType.UBNT_UNIFI_AP,
                    DeviceType.UBNT_UNIFI_SWITCH,
                    DeviceType.UBNT_EDGEPOWER,
                    DeviceType.UBNT_GIGABEAM,
                    DeviceType.UBNT_LTU),
            new UbntGenericPrompt(), false
    );
}
