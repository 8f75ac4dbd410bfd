/*
 * Builds prompt regexes from the device family's definitions without talking to the device. Any
 * learn part stays as its generic pattern.
 */
package net.dravevan.core.cli.prompt;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

public final class SimplePromptRegexBuilder extends PromptRegexBuilder {

    @Builder
    SimplePromptRegexBuilder(@NonNull DeviceFamilySpecification driverSpec) {
        super(driverSpec.getBasePrompt(), driverSpec.getEnablePrompt(), driverSpec.getSectionPrompt(), driverSpec.getConfigurePrompt());
    }

    @Override
    public String getPromptRegexOf(PromptDefinition promptDefinition, boolean withEOS) {
        // Leaves the definition's learn regex, if any, in place unquoted, so any device name it
        // allows will match.
        return promptDefinition.getPromptRegex(withEOS);
    }
}
