/*
 * Builds the single shared specification for VigorSwitch devices at class load and exposes it
 * through a static accessor used by the VigorSwitch drivers. Unlike the router family, it supports
 * enable and configure modes with generic commands. It sets generic prompts for the base, enable,
 * section and configure levels. Output is paged with a MORE marker, and a remover strips each
 * marker line.
 */
package net.dravevan.core.drivers.vendors.draytek;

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

public final class DraytekVigorSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once during class initialization and shared by every caller.
     */
    private static final DeviceFamilySpecification instance = new DraytekVigorSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        // In the pagination regex, (?im) makes ^ anchor at line starts and matching
        // case-insensitive. (?-m) then turns multiline off again, so only the ^ is line-based. As
        // a result, a "--MORE--" line and its newline are removed whatever the case, and
        // "--more--\n" also disappears.
        return DeviceFamilySpecification.builder()
            .compatibleDevice(DeviceType.DRAYTEK_VIGORSWITCH)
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
                .paginationRegex("(?im)^(?-m)--MORE--\\n")
                .replaceWith("")
                .build()
            )
            .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
