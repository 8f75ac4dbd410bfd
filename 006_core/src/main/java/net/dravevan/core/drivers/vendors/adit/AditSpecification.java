/*
 * Builds one Adit device family specification and returns it from getInstance. It declares neither
 * enable nor configure mode and uses a generic base prompt. Paging is handled by a custom
 * pagination object plus a remover that deletes "--More--" blocks from captured output.
 */
package net.dravevan.core.drivers.vendors.adit;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Specification shared by all Adit Products appliances.
 */
public final class AditSpecification implements DeviceFamilySpecBuilder {

    /**
     * Reuses the common more-prompt regex but skips validation. It sends the submission sequence
     * back unchanged to continue and reports a pagination priority of 10.
     */
    private static final CliPagination PAGINATION = new CliPagination() {

        @Override
        public Pattern getRegex() {
            return CommonPagination.BASIC_MORE_VARIANT_1.getRegex();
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
            return 10;
        }
    };
    /**
     * This line must stay after PAGINATION, because static fields initialise in textual order and
     * build would otherwise read PAGINATION as null.
     */
    private static final DeviceFamilySpecification instance = new AditSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ADIT)

                .basePrompt(new GenericBasePrompt())

                .supportsEnableMode(false)
                .supportsConfigureMode(false)

                .usesPagination(CliPagingUsed.YES)
                .pagination(PAGINATION)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)--More--\\n {8}\\n")
                        .replaceWith("")
                        .build())

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
