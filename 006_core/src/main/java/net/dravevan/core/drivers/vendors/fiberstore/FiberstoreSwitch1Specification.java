/*
 * Builds the single CLI description of switch family 1: generic prompts, the generic enable
 * command, the GENERIC_TERMINAL configure command and "--More--" paging. Both the backup and
 * discovery drivers of this family read it through getInstance, so a change here reaches both.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Specification for Fiberstore {@link DeviceType#FIBERSTORE_SWITCH_1}
 */
public final class FiberstoreSwitch1Specification implements DeviceFamilySpecBuilder {

    /**
     * Created once when the class is initialized, through a throwaway instance that only reaches
     * the private build method. Because the field is static final, every getInstance call returns
     * this same object.
     */
    private static final DeviceFamilySpecification instance = new FiberstoreSwitch1Specification().build();

    private DeviceFamilySpecification build() {

        // The remover deletes a whole line made of optional spaces, "--More--", optional spaces
        // and its newline, so "   --More--  \n" vanishes. (?m) lets ^ match at each line start, so
        // a marker that follows other text on its line is left in place.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.FIBERSTORE_SWITCH_1)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                    .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                    .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                    .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover( PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m) *--More-- *\\n").replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
