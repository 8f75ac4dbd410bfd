/*
 * Describes the one Nomadix device family that both Nomadix drivers share. It lists the AG and NSE
 * types, the Nomadix AG base prompt and no enable or configure mode. Paging is handled by a custom
 * pagination handler, and a regex remover deletes the paging prompt lines from captured output.
 * The description is built once at class initialisation and returned by getInstance.
 */
package net.dravevan.core.drivers.vendors.nomadix;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.prompts.base.NomadixAgBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class NomadixSpecification implements DeviceFamilySpecBuilder {

    /**
     * Reuses the common continue/abort regex, asks for no validation, continues by sending the
     * given submission sequence unchanged, and declares pagination priority 20.
     */
    private static final CliPagination PAGINATION = new CliPagination() {
        @Override
        public Pattern getRegex() {
            return CommonPagination.CONTINUE_ABORT.getRegex();
        }

        @Override
        public boolean requiresValidation() {
            return false;
        }

        @Override
        public String sendToContinue(String submissionSequence) {
            return submissionSequence;
        }

        @Override
        public int getPaginationPriority() {
            return 20;
        }
    };

    /**
     * Static fields initialise in source order, so PAGINATION must stay declared above this line.
     * Otherwise build() would read it as null.
     */
    private static final DeviceFamilySpecification instance = new NomadixSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover regex consumes the newline before and after the paging line, so "a\n-- Enter
        // <CR> to continue, <ESC> to abort --\nb" becomes "ab". The optional "<SP> to continue
        // without pausing, " part and two to four leading dashes are also accepted.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.NOMADIX_AG)
                .compatibleDevice(DeviceType.NOMADIX_NSE)
                .basePrompt(new NomadixAgBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(PAGINATION)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("\\n-{2,4} Enter <CR> to continue, (?:<SP> to continue without pausing, )?<ESC> to abort --\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
