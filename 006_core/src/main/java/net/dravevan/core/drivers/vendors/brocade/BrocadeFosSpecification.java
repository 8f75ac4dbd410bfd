/*
 * Holds the one DeviceFamilySpecification used by both BROCADE_FOS drivers. It is built when the
 * class initialises and returned by getInstance.
 */
package net.dravevan.core.drivers.vendors.brocade;

import net.dravevan.core.cli.prompts.base.BrocadeFosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class BrocadeFosSpecification implements DeviceFamilySpecBuilder {

    private final static DeviceFamilySpecification instance = new BrocadeFosSpecification().build();

    private DeviceFamilySpecification build() {
        // Only a base prompt is set. Enable and configure modes are declared unsupported and
        // pagination is off, so no enable prompt, mode commands or pagination remover are
        // supplied.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.BROCADE_FOS)
                .basePrompt(new BrocadeFosPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
