/*
 * Builds the device family description shared by the Lenovo NOS drivers, with generic base,
 * enable, section and configure prompts and generic enable and configure commands. It also sets
 * paging markers and a pagination remover that deletes the paging banners from collected output.
 * Subclasses call build with their own set of compatible device types.
 */
package net.dravevan.core.drivers.vendors.lenovo;

import java.util.Set;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public abstract class LenovoNosAbstractSpecification {

    /**
     * The caller's set is handed straight to compatibleDevices, so the subclass alone decides
     * which device types this family claims.
     */
    public DeviceFamilySpecification build(Set<DeviceType> compatibleDevice) {
        return DeviceFamilySpecification.builder().compatibleDevices(compatibleDevice)
                .basePrompt(new GenericBasePrompt()).enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt()).configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true).enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true).configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES).pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .pagination(CommonPagination.TO_QUIT_TO_CONTINUE)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)--More-- {8}").replaceWith("")
                        .paginationRegex("Press q to quit, any other key to continue {42}\\n?").replaceWith("")
                        .build())
                .build();
    }

}
