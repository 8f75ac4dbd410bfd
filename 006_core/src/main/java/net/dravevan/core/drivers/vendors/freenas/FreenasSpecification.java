/*
 * Builds one shared DeviceFamilySpecification when the class initialises and hands it out through
 * getInstance. It covers two device types with their own base and enable prompts, enables through
 * a generic Linux command and has no configure mode. It also describes a pager whose end marker
 * and leftover text are handled here.
 */
package net.dravevan.core.drivers.vendors.freenas;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.prompts.base.FreenasBasePrompt;
import net.dravevan.core.cli.prompts.enable.FreenasEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class FreenasSpecification implements DeviceFamilySpecBuilder {

    /**
     * Recognises a line that is exactly '--MORE--', an optional space and '(END)'. A single space
     * is sent to leave it, and continuesToPrompt says the prompt follows.
     */
    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {
        @Override
        public Pattern getRegex() {
            return Pattern.compile("(?im)^--MORE-- ?\\(END\\)$(?-m)");
        }

        @Override
        public String sendToContinue() {
            return " ";
        }

        @Override
        public boolean continuesToPrompt() {
            return true;
        }

        @Override
        public String getSpecificationName() {
            return FreenasSpecification.class.getSimpleName();
        }
    };

    /**
     * Declared after OUTPUT_END_CONFIRM because static fields initialise in textual order. Placed
     * first, build would read a null terminator.
     */
    private static final DeviceFamilySpecification instance = new FreenasSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover deletes, ignoring case, '--MORE--', an optional space, any bracketed text
        // and one or two newlines, so '--MORE-- (END)\n\n' vanishes entirely.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.FREENAS)
                .compatibleDevice(DeviceType.TRUENAS)
                .basePrompt(new FreenasBasePrompt())
                .enablePrompt(new FreenasEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.LINUX_GENERIC)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_3)
                .outputTermination(OUTPUT_END_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?i)--MORE-- ?\\(.+?\\)\\n\\n?")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
