/*
 * Shared base for Comware device-family specifications. It assembles prompts, enable-mode settings
 * and pagination removal into a DeviceFamilySpecification. Subclasses provide the compatible
 * device types and may replace the default H3C prompts through the second constructor. They may
 * also override preEnableSwitchHook, and can call unlockDevice to answer a device's unlock
 * dialogue.
 */
package net.dravevan.core.drivers.vendors.comware;

import java.io.IOException;
import java.util.Set;

import net.sf.expectit.MultiResult;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.base.H3cBasePrompt;
import net.dravevan.core.cli.prompts.enable.H3cEnablePrompt;
import net.dravevan.core.cli.prompts.section.H3cSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;

public abstract class ComwareSpecification {

    private static final Logger log = LoggerFactory.getLogger(ComwareSpecification.class);
    /**
     * Pagination marker text with any number of leading spaces. The removal patterns in build
     * extend it with different trailing whitespace.
     */
    private static final String PAGINATION_REGEX = " *---- More ----";

    private final PromptDefinition basePrompt;
    private final PromptDefinition enabledPrompt;
    private final PromptDefinition sectionPrompt;

    protected ComwareSpecification() {
        this.basePrompt = new H3cBasePrompt();
        this.enabledPrompt = new H3cEnablePrompt();
        this.sectionPrompt = new H3cSectionPrompt();
    }

    protected abstract Set<DeviceType> getCompatibleDevices();

    protected DeviceFamilySpecification build() {
        // Three patterns each remove the pager marker by replacing it with an empty string. One
        // matches the marker, one or more newlines, spaces and a newline; one matches the marker
        // followed by exactly 42 spaces; one matches it followed by exactly 16 spaces.
        return DeviceFamilySpecification.builder()
                .compatibleDevices(getCompatibleDevices())
                .basePrompt(basePrompt)
                .enablePrompt(enabledPrompt)
                .sectionPrompt(sectionPrompt)
                .supportsEnableMode(true)
                .preEnableSwitchHook(preEnableSwitchHook())
                .enableCommand(DeviceEnableCommand.H3C)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(PAGINATION_REGEX + "\\n+ +\\n")
                        .replaceWith("")
                        .paginationRegex(PAGINATION_REGEX + " {42}")
                        .replaceWith("")
                        .paginationRegex(PAGINATION_REGEX + " {16}")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns null by default, and build passes that value straight to the builder. Subclasses
     * override this to supply a hook for the switch to enable mode.
     */
    protected DeviceFamilySpecification.ModeSwitchHook preEnableSwitchHook() {
        return null;
    }

    /**
     * Sends unlockCommand and then walks a fixed dialogue. The preconditions are that the device
     * answers with a Y/N confirmation, then a password prompt, then text containing unlockCheck,
     * and finally the full prompt. Each expect call waits for its step before the next line is
     * sent.
     */
    protected void unlockDevice(DeviceCommandLine cli, String unlockCommand, String unlockPassword, String unlockCheck, String fullPromptRegex) throws IOException, DriverHookException {
        cli.sendLine(unlockCommand);
        // Waits for whichever comes first: a case-insensitive Y/N question containing "continue"
        // or "switch", or the full prompt at the tail of the output.
        final MultiResult mr = cli.expect(Matchers.anyOf(Matchers.regexp("(?i)(?:continue|switch).+\\[Y\\/N\\]"), new TailingRegexp(fullPromptRegex)));

        // automatically accept
        if (mr.getResults().get(0).isSuccessful()) {
            cli.sendLine("Y");
            cli.expect(Matchers.regexp(CliConstants.PASSWORD_PROMPT_REGEX));
            cli.sendLine(unlockPassword);
            cli.expect(Matchers.contains(unlockCheck));
            cli.expect(new TailingRegexp(fullPromptRegex));
        } else {
            log.info("Unable to unlock a locked HP(E)/3COM Comware device");
            throw new DriverHookException("Unable to unlock a locked Comware device");
        }
    }

    /**
     * Lets subclasses supply their own prompt definitions in place of the H3C defaults. All three
     * fields are final and set only here or in the no-argument constructor.
     */
    protected ComwareSpecification(final PromptDefinition basePrompt, final PromptDefinition enabledPrompt, final PromptDefinition sectionPrompt) {
        this.basePrompt = basePrompt;
        this.enabledPrompt = enabledPrompt;
        this.sectionPrompt = sectionPrompt;
    }

}
