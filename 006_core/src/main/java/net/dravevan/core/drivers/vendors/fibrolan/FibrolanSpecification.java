/*
 * Builds, once at class load, the single command-line specification for this device family, and
 * hands that same object to both its backup and discovery drivers. It declares generic prompts for
 * base, enable, section and configure modes, the generic enable and configure-terminal commands,
 * and paged output. It also supplies a remover pattern that deletes the paging prompts from
 * captured text.
 */
package net.dravevan.core.drivers.vendors.fibrolan;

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
 * Fibrolan specification
 */
public final class FibrolanSpecification implements DeviceFamilySpecBuilder {
    /**
     * This field is assigned in the static initializer, so it is set before getInstance can run,
     * and every caller shares it.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new FibrolanSpecification().build();
    }

    private DeviceFamilySpecification build() {
        // The remover matches a '-- More --' prompt (spaces optional, case-insensitive) followed
        // on the same line by 'page', 'continue' and 'quit:' in that order, then a space, some
        // text and exactly 51 horizontal whitespace characters. The match is replaced with
        // nothing. The (?-m) after ^ only turns multiline off for the rest of the pattern. Without
        // DOTALL the lazy parts never cross a newline, so the whole prompt must sit on one line.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.UFALCON)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_CONTINUE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?im)^(?-m)--\\h?more\\h?--.+?page.+?continue.+?quit:\\h.+?\\h{51}")
                        .replaceWith("")
                        .build())
                .build();

    }

    /**
     * Returns the prebuilt instance; no new specification is built per call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
