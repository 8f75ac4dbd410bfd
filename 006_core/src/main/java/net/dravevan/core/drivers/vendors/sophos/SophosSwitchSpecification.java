/*
 * Builds the Sophos switch family specification once, when the class loads, and shares it through
 * getInstance. It uses generic prompts for base, enable, section and configure modes, and switches
 * on both enable and configure modes with the generic enable command and the generic terminal
 * configure command. Paging markers are removed by a regex that expects a fixed layout around each
 * "--MORE--".
 */
package net.dravevan.core.drivers.vendors.sophos;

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

public final class SophosSwitchSpecification implements DeviceFamilySpecBuilder {
    /**
     * Built once by the private build method; the backup and discovery drivers both read this
     * object.
     */
    private static final DeviceFamilySpecification instance = new SophosSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        // In the pagination regex, ^ is evaluated in multiline mode, so it needs "--MORE--" at a
        // line start, followed by a newline, exactly 16 spaces and two newlines, and the whole
        // block is deleted. For example, "abc\n--MORE--\n" + 16 spaces + "\n\ndef" becomes
        // "abc\ndef"; a marker in any other layout stays in the text.
        return DeviceFamilySpecification
                .builder()
                .compatibleDevice(DeviceType.SOPHOS_SWITCH)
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
                .paginationRemover(PaginationRemoverImpl
                        .builder()
                        .paginationRegex("(?im)^(?-m)--MORE--\\n {16}\\n{2}")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
