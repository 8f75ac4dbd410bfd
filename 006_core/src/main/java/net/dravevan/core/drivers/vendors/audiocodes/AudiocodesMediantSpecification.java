/*
 * Builds, once at class load, the specification shared by the Mediant drivers. It uses generic
 * base, enable and section prompts, the generic enable command, and a Mediant-specific configure
 * prompt and configure command. It also turns on paging with a remover for " --MORE--" markers.
 */
package net.dravevan.core.drivers.vendors.audiocodes;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.AudiocodesMediantConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class AudiocodesMediantSpecification implements DeviceFamilySpecBuilder {

    /**
     * Eager static initialisation runs build() exactly once, so getInstance never returns null and
     * every caller gets the same object.
     */
    private static final DeviceFamilySpecification instance = new AudiocodesMediantSpecification().build();

    /**
     * Audiocodes Mediant series driver
     */
    private DeviceFamilySpecification build() {
        // Enable and configure modes are both switched on, which the enable-requesting drivers
        // rely on. Text matching the remover's regex is replaced by the empty string, so the
        // marker leaves nothing behind.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.AUDIOCODES_MEDIANT)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new AudiocodesMediantConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.AUDIOCODES_MEDIANT)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(" --MORE-- ?{9}?")
                        .replaceWith("")
                        .build())

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
