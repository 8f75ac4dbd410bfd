/*
 * Describes the Infoblox CLI once, for both Infoblox drivers. It uses a generic base prompt and
 * has no enable or configure mode. Its pagination handler reuses the common next-page/cancel regex
 * but answers with its own settings. A remover strips the page prompt from collected output. The
 * description is built once when the class loads and shared through getInstance.
 */
package net.dravevan.core.drivers.vendors.infoblox;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class InfobloxSpecification implements DeviceFamilySpecBuilder {

    /**
     * This is the same regex as NEXT_PAGE_CANCEL, but the pager is answered without validation and
     * with a priority of 20.
     */
    private static final CliPagination PAGINATION = new CliPagination() {
        @Override
        public Pattern getRegex() {
            return CommonPagination.NEXT_PAGE_CANCEL.getRegex();
        }

        @Override
        public boolean requiresValidation() {
            return false;
        }

        @Override
        public String sendToContinue(String submissionSequence) {
            // Whatever submission sequence the caller supplies is sent back unchanged to advance
            // to the next page.
            return submissionSequence;
        }

        @Override
        public int getPaginationPriority() {
            return 20;
        }
    };

    /**
     * Built eagerly when the class loads, so every getInstance call returns this same object.
     */
    private static final DeviceFamilySpecification instance = new InfobloxSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover deletes the whole "Enter … next page … q … to cancel the command" prompt.
        // This includes the blank line after it; the newline before it is kept so lines stay apart.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.INFOBLOX)
                .basePrompt(new GenericBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(PAGINATION)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("Enter.+?next page.+?q.+to cancel the command.*?\\n\\h*?\\n")
                        .replaceWith("")
                        .build())
                .build();
    }


    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
