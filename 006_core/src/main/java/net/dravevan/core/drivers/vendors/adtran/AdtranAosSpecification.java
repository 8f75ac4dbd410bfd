/*
 * Builds a single DeviceFamilySpecification once, at class initialization. The backup driver and
 * both discovery drivers in this package read it through getInstance. It covers three device types
 * with generic prompts and generic enable and configure commands. Two pagination styles are
 * declared, and their leftover markers are removed by regex.
 */
package net.dravevan.core.drivers.vendors.adtran;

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

public final class AdtranAosSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in the static initializer, so getInstance returns this same object on every
     * call and all drivers share it.
     */
    private static final DeviceFamilySpecification instance = new AdtranAosSpecification().build();

    private DeviceFamilySpecification build() {

        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ADTRAN_AOS)
                .compatibleDevice(DeviceType.ADTRAN_NETVANTA)
                .compatibleDevice(DeviceType.ADTRAN_TA)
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
                .pagination(CommonPagination.PAGE_CONTINUE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--MORE-- {8}").replaceWith("")
                        .paginationRegex("(?im)^\\h*-+\\hmore\\h-+.+?page.+?continue.+?quit:.+?\\h{51}").replaceWith("")
                        .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
