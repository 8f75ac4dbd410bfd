/*
 * Builds, once at class load, the device family specification used by the EdgeSwitch X discovery
 * driver. It uses generic prompts for base, enable, section and configure modes, generic enable
 * and configure commands, and basic paging handling. getInstance returns that single object on
 * every call.
 */
package net.dravevan.core.drivers.vendors.ubnt;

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

public final class UbntEdgeswitchXSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in the static initializer, and build is private, so this field is the only
     * place a specification is built from this class.
     */
    private static final DeviceFamilySpecification instance = new UbntEdgeswitchXSpecification().build();

    private DeviceFamilySpecification build() {
        // The pagination regex removes a --More-- marker at the start of a line, together with one
        // optional horizontal space and the line break after it. (?m) applies only to the ^. For
        // example "a\n--More-- \nb" becomes "a\nb".
        return DeviceFamilySpecification
                .builder()
                .compatibleDevice(DeviceType.UBNT_ES_X)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)--More--\\h?(?:\\r\\n|\\n|\\r)").replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
