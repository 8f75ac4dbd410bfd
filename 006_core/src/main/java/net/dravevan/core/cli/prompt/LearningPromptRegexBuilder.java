/*
 * Learns the device-specific part of the prompt once, when the object is built, and then builds
 * prompt regexes around it. The constructor takes the prompt definitions from the device family
 * spec. It then reads the current prompt, from the CLI cache or by asking the device, and keeps
 * what the learning regex captured. getPromptRegexOf, and through it the inherited
 * getFullPromptRegex, puts that fragment into each definition. Building an instance talks to the
 * device and can throw IOException.
 */
package net.dravevan.core.cli.prompt;

import java.io.IOException;

import lombok.Builder;
import lombok.NonNull;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cache.CachedCollectionResult;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

public final class LearningPromptRegexBuilder extends PromptRegexBuilder {

    private final String learnedPromptFragment;
    private final DeviceFamilySpecification driverSpec;

    /**
     * Learning reads the prompt definitions that the super call stores, so it has to run after
     * that call.
     */
    @Builder
    private LearningPromptRegexBuilder(@NonNull DeviceFamilySpecification driverSpec, @NonNull DeviceCommandLine deviceCli) throws IOException {
        super(driverSpec.getBasePrompt(), driverSpec.getEnablePrompt(), driverSpec.getSectionPrompt(), driverSpec.getConfigurePrompt());
        this.driverSpec = driverSpec;
        this.learnedPromptFragment = getLearnedPromptFragment(deviceCli);
    }

    @Override
    public String getPromptRegexOf(PromptDefinition promptDefinition, boolean withEOS) {
        // Null when the matched definition has no learn part, because group 1 then does not exist.
        if (this.learnedPromptFragment != null) {
            return promptDefinition.getPromptRegex(this.learnedPromptFragment, withEOS);
        }

        return promptDefinition.getPromptRegex(withEOS);
    }

    private String getLearnedPromptFragment(DeviceCommandLine cli) throws IOException {
        // Sized as base plus the optional enable and configure prompts. With both present it holds
        // 3 (base 0, enable 1, configure 2). With only configure it holds 2, and configure goes to
        // index 1. The section prompt is not among the matchers.
        Matcher[] promptMatchers = new Matcher[1];
        if (super.enablePrompt != null) {
            promptMatchers = new Matcher[2];
        }

        if (super.configurePrompt != null) {
            promptMatchers = new Matcher[promptMatchers.length + 1];
        }

        promptMatchers[0] = new TailingRegexp(super.basePrompt.getPromptRegexForLearning());
        if (super.enablePrompt != null) {
            promptMatchers[1] = new TailingRegexp(super.enablePrompt.getPromptRegexForLearning());
        }

        if (super.configurePrompt != null) {
            promptMatchers[promptMatchers.length - 1] = new TailingRegexp(super.configurePrompt.getPromptRegexForLearning());
        }

        Result result = null;

        // A cached prompt is checked again against the current matchers. If it no longer matches,
        // the code falls through and asks the device.
        if (cli.isCachingEnabled()) {
            CachedCollectionResult cachedResult = cli.getCache().get("");
            if (cachedResult != null) {
                result = Matchers.anyOf(promptMatchers)
                        .matches(cachedResult.getCollectionResult().getMatchedPrompt(), false);
            }
        }

        if (result == null || !result.isSuccessful()) {
            // The empty line makes the device print a fresh prompt for expect to match.
            cli.sendLine();

            result = cli.expect(Matchers.anyOf(promptMatchers));

            if (cli.isCachingEnabled()) {
                cli.getCache().put("", CachedCollectionResult
                        .from(new CollectionResult(result.getBefore(), 1, result.group(), null)));
            }
        }

        if (result.groupCount() > 0) {
            return result.group(1);
        }

        return null;
    }

    public String getLearnedPromptFragment() {
        return this.learnedPromptFragment;
    }

    public DeviceFamilySpecification getDriverSpec() {
        return this.driverSpec;
    }
}
