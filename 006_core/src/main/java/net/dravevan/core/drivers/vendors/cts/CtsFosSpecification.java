/*
 * Builds one shared DeviceFamilySpecification for CTS_FOS devices, which the CTS backup and
 * discovery drivers read through getInstance. It uses the generic base, enable, section and
 * configure prompts. Both enable and configure modes are supported, entered with the generic
 * commands. Paging is on: pages are advanced with CTRLC_OR_ANY_KEY, and the paging banner is
 * deleted from collected output.
 */
package net.dravevan.core.drivers.vendors.cts;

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

public final class CtsFosSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created once when the class loads. Every getInstance call returns this same object, so both
     * drivers share one configuration.
     */
    private static final DeviceFamilySpecification instance = new CtsFosSpecification().build();

    private DeviceFamilySpecification build() {
        // In the paging regex, (?m) applies multiline mode to ^ so the banner must start a line,
        // and (?-m) then turns it off again. The regex matches "Press Ctrl-C to exit or any key to
        // continue", an optional "!", and one to three newlines. For example, "continue!\n\n" is
        // removed whole, because replaceWith is empty.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CTS_FOS)
                // -> PROMPTS
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                // <- PROMPTS

                // -> MODES
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                // <- MODES

                // -> PAGINATION:
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.CTRLC_OR_ANY_KEY)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)Press Ctrl-C to exit or any key to continue!?\\n{1,3}") // match
                        .replaceWith("") // replace with
                        .build())
                // <- PAGINATION
                .build();
    }

    /**
     * Returns the prebuilt instance. Calling it never builds a new specification.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
