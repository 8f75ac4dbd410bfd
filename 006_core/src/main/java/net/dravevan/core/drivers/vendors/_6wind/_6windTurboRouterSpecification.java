package net.dravevan.core.drivers.vendors._6wind;

import java.util.regex.Pattern;

import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Specification container class for 6WIND brand devices
 * <p>
 * Device type(s) compatible: TURBO ROUTER
 *
 */
public final class _6windTurboRouterSpecification implements DeviceFamilySpecBuilder {

    /**
     * Spec to check for long outputs that require to press q
     */
    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {

        /**
         * @return {@link Pattern} matching the "(END)" line shown at the end of a long output
         */
        @Override
        public Pattern getRegex() {
            // "(END)" must stand alone on its line. Sending "q" leaves the pager and returns
            // straight to the prompt, so no further chunks are expected after it.
            return Pattern.compile("(?m)^\\(END\\)$(?-m)");
        }

        /**
         * @return String to send when the {@link #getRegex()} matched, MUST NOT be NULL
         */
        @Override
        public String sendToContinue() {
            return "q";
        }

        /**
         * @return true if the {@link #sendToContinue()} will continue to primary prompt, false if the
         * {@link #sendToContinue()} will continue to another chunk check
         */
        @Override
        public boolean continuesToPrompt() {
            return true;
        }

        /**
         * @return simple name of the specification class this spec is used in
         */
        @Override
        public String getSpecificationName() {
            return _6windTurboRouterSpecification.class.getSimpleName();
        }
    };
    /**
     * Spec to check for the ":" pager prompt
     */
    private static final CliPagination PAGINATION = new CliPagination() {
        /**
         * @return {@link Pattern} matching the pager prompt line
         */
        @Override
        public Pattern getRegex() {
            // A line holding only ":" is taken as the pager prompt and answered with a space. A
            // colon inside other text doesn't match.
            return Pattern.compile("(?m)^(?-m):$");
        }

        /**
         * @return true if a match of the pager prompt must be validated before continuing
         */
        @Override
        public boolean requiresValidation() {
            return true;
        }

        /**
         * @return String to send when the {@link #getRegex()} matched, MUST NOT be NULL
         */
        @Override
        public String sendToContinue(String submissionSequence) {
            return " ";
        }

        /**
         * @return the priority of this pagination check
         */
        @Override
        public int getPaginationPriority() {
            return 10;
        }
    };
    /**
     * Must stay below PAGINATION and OUTPUT_END_CONFIRM, because static initializers run in source
     * order. Moved above them, build() would read both as null.
     */
    private static final DeviceFamilySpecification instance = new _6windTurboRouterSpecification().build();

    private DeviceFamilySpecification build() {
        // Each removal pattern includes the trailing newline, so a ":\n" or "(END)\n" line
        // vanishes entirely instead of leaving a blank line.
        return DeviceFamilySpecification.builder()
            .compatibleDevice(DeviceType._6WIND_TURBO_ROUTER)
            .basePrompt(new GenericBasePrompt())
            .supportsEnableMode(false)
            .supportsConfigureMode(false)
            .usesPagination(CliPagingUsed.YES)
            .pagination(PAGINATION)
            .outputTermination(OUTPUT_END_CONFIRM)
            // removes the ":" pager prompt and "(END)" lines from the command output
            .paginationRemover(PaginationRemoverImpl.builder()
                .paginationRegex("(?m)^(?-m):\\n").replaceWith("")
                .paginationRegex("(?m)^(?-m)\\(END\\)\\n").replaceWith("")
                .build())
            .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
