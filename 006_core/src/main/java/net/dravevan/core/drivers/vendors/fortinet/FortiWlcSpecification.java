/*
 * Builds, once at class load, the single specification for this controller family, shared by its
 * backup and discovery drivers. It sets generic prompts for base, enable, section and configure
 * modes, the generic enable and configure-terminal commands, and paged output using the first
 * basic 'More' variant. A remover pattern cuts each paging prompt, together with the blank line
 * that follows it, out of captured text.
 */
package net.dravevan.core.drivers.vendors.fortinet;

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
 * FortiWlc specification
 */
public final class FortiWlcSpecification implements DeviceFamilySpecBuilder {
    /**
     * Set once in the static initializer and returned unchanged by getInstance.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new FortiWlcSpecification().build();
    }

    /**
     * (?m) lets ^ match after any line break, and (?-m) then turns multiline off for the rest. The
     * remover matches '--More--' at a line start, an optional space, a CRLF, LF or CR break, a
     * line of exactly 8 or 9 spaces, and another break. For example, '--More--\r\n         \r\n'
     * is replaced with nothing. A following line of 7 or 10 spaces is not matched, so that prompt
     * is left in place.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.FORTI_WLC)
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
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)--More--\\h?(?:\\r\\n|\\n|\\r) {8,9}(?:\\r\\n|\\n|\\r)")
                        .replaceWith("")
                        .build())
                .build();

    }

    /**
     * Returns the same prebuilt instance on every call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
