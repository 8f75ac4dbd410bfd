/*
 * Builds the description of how the cnMatrix CLI behaves: generic prompts for the base, enable,
 * section and configure modes, the generic enable and configure-terminal commands, and how paging
 * is detected and removed. It is built once and shared by both cnMatrix drivers through
 * getInstance.
 */
package net.dravevan.core.drivers.vendors.cambium;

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

public final class CambiumCnmatrixSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly during class initialisation, so build runs once and every caller receives the
     * same object.
     */
    private static final DeviceFamilySpecification instance = new CambiumCnmatrixSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover pattern starts at a line start and needs two newlines, optional spaces, and
        // a "--More ... Quit ... scroll ... screen ... scroll ... line ...--[" prompt, then a
        // newline, exactly 16 horizontal whitespace characters and another newline. Without the s
        // flag, . does not cross newlines, so the whole prompt must sit on one line.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CAMBIUM_CNMATRIX)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT_LINE)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?im)^\\n\\n\\h*--More.+?Quit.+?scroll.+?screen.+?scroll.+?line.+?--\\[\\n\\h{16}\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return CambiumCnmatrixSpecification.instance;
    }
}
