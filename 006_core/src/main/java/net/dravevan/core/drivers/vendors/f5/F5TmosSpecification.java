/*
 * Describes the F5 TMOS CLI family shared by BIG-IP and BIG-IQ. It sets the base and enable
 * prompts, the TMOS enable command, a less-style percentage pager, a rule for the '(END)' marker
 * that closes paged output, and regexes that cut pager text from captures. The object is built
 * once during static initialisation and handed to every driver through getInstance.
 */
package net.dravevan.core.drivers.vendors.f5;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.prompts.base.F5TmosBasePrompt;
import net.dravevan.core.cli.prompts.enable.F5TmosEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class F5TmosSpecification implements DeviceFamilySpecBuilder {

    /**
     * Must stay declared above instance, because static fields initialise in textual order and
     * build() reads this one; placed below, it would reach the builder as null. Its regex matches
     * '(END)' only when it stands alone on a line, and q is the reply text it supplies.
     */
    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {

        @Override
        public Pattern getRegex() {
            return Pattern.compile("(?m)^\\(END\\)$(?-m)");
        }

        @Override
        public String sendToContinue() {
            return "q";
        }

        @Override
        public boolean continuesToPrompt() {
            return true;
        }

        @Override
        public String getSpecificationName() {
            return F5TmosSpecification.class.getSimpleName();
        }
    };

    private static final DeviceFamilySpecification instance = new F5TmosSpecification().build();

    /**
     * The first remover deletes lines such as '---(less 45%)---\n'. The second deletes '(END)' at
     * a line start plus up to two fragments of at most three characters, each with an optional
     * newline.
     */
    private DeviceFamilySpecification build() {

        //@formatter:off

        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.F5_BIGIP)
                .compatibleDevice(DeviceType.F5_BIGIQ)
                .basePrompt(new F5TmosBasePrompt())
                .enablePrompt(new F5TmosEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.F5_TMOS)
                .supportsConfigureMode(false) // BigIP TMOS uses the term 'list', not configuration mode
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.LESS_MORE_PERCENTAGE)
                .outputTermination(OUTPUT_END_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("---\\(less \\d+%\\)---\\n")
                        .replaceWith("")
                        .paginationRegex("(?m)^\\(END\\).{0,3}\\n?.{0,3}\\n?")
                        .replaceWith("")
                        .build())
                .build();

        //@formatter:on
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
