/*
 * Builds once the EdgeSwitch family specification shared by the EdgeSwitch backup and discovery
 * drivers. It covers EdgePoint and EdgeSwitch and declares base, enable, section and configure
 * prompts. It turns on enable and configure mode with generic commands. It also enables pagination
 * with a more-or-quit handler and a remover that deletes the paging text left in captured output.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.UbntEsBasePrompt;
import net.dravevan.core.cli.prompts.configure.UbntEsConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.UbntEsEnablePrompt;
import net.dravevan.core.cli.prompts.section.UbntEsSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * UBNT EdgeSwitch family compatible specification builder class.
 */
public final class UbntEdgeswitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in the static initializer, so every caller of getInstance shares this one
     * object.
     */
    private static final DeviceFamilySpecification instance = new UbntEdgeswitchSpecification()
            .build();

    /**
     * Builds the specification with all the required parts.
     *
     * @return specification definition
     */
    private DeviceFamilySpecification build() {

        // compatibleDevice is called twice to register both types, since discovery can report
        // either. The remover regex matches the literal "--More-- or (q)uit" marker, its newline,
        // a line of one or more spaces and a final newline, and replaces all of it with nothing,
        // so a page break leaves no marker in the backup.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.UBNT_EP)
                .compatibleDevice(DeviceType.UBNT_ES)

                .basePrompt(new UbntEsBasePrompt())
                .enablePrompt(new UbntEsEnablePrompt())
                .sectionPrompt(new UbntEsSectionPrompt())
                .configurePrompt(new UbntEsConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("--More-- or \\(q\\)uit\\n +\\n")
                                .replaceWith("")
                                .build()
                )

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
