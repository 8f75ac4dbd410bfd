/*
 * Moves a device CLI into a section by sending a command and deciding from the reply whether the
 * change worked. The constructor asks a LearningPromptRegexBuilder for two regexes: the prompt of
 * the mode the device is assumed to be in (source) and the section prompt (target). enterSection
 * sends the entry command, waits until either prompt shows at the tail of the output, and then
 * classifies the text received before it. exitSection sends the exit command and waits for the
 * source prompt again. enterSection needs both prompts to be known.
 */
package net.dravevan.core.cli.section;

import java.io.IOException;

import net.sf.expectit.MultiResult;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;

/**
 * Manages the change between CLI sections.
 */
public class CliSectionChangeHandler {

    private static final Logger log = LoggerFactory.getLogger(CliSectionChangeHandler.class);

    private final DeviceCommandLine cli;
    /**
     * Regex for the assumed current mode's prompt. It is null when the builder has no prompt for
     * that mode, and enterSection then refuses to run.
     */
    private final String sourceCliPrompt;
    /**
     * Regex for the section prompt. It is null when the builder has no section prompt.
     */
    private final String targetCliPrompt;

    public CliSectionChangeHandler(DeviceCommandLine cli, DeviceFamilySpecification deviceSpecification,
                                   DeviceCliMode assumedCurrentMode) throws IOException {
        this.cli = cli;

        final LearningPromptRegexBuilder lprb = LearningPromptRegexBuilder.builder()
                .driverSpec(deviceSpecification)
                .deviceCli(cli)
                .build();

        PromptDefinition sourcePrompt;

        // Only BASE, ENABLE and CONFIGURE map to a prompt. Any other mode throws, so no handler is
        // created.
        switch (assumedCurrentMode) {
            case BASE:
                sourcePrompt = lprb.getBasePrompt();
                break;
            case ENABLE:
                sourcePrompt = lprb.getEnablePrompt();
                break;
            case CONFIGURE:
                sourcePrompt = lprb.getConfigurePrompt();
                break;
            default:
                throw new IllegalArgumentException("Prompt for selected CLI mode not available");
        }

        // The mode prompt is turned into a regex by the builder, while the section prompt carries
        // its own regex.
        if(sourcePrompt != null)
            this.sourceCliPrompt = lprb.getPromptRegexOf(sourcePrompt);
        else
            this.sourceCliPrompt = null;

        if(lprb.getSectionPrompt() != null)
            this.targetCliPrompt = lprb.getSectionPrompt().getPromptRegex();
        else
            this.targetCliPrompt = null;
    }

    /**
     * @param entryCommand command to send to device to enter the section
     * @return the result of the section change attempt
     * @throws IOException if an IO error occurs
     */
    public CliSectionChangeResult enterSection(String entryCommand) throws IOException {
        if (this.sourceCliPrompt == null || this.targetCliPrompt == null)
            throw new IllegalStateException("Attempt to enter a CLI section, but prompts are not available");

        log.debug("Switching device to '{}' CLI section", entryCommand);
        cli.sendLine(entryCommand);

        // Returns as soon as either prompt appears at the output tail. The result lists the
        // matchers in the order given, so the source prompt is index 0.
        MultiResult r = cli.expect(Matchers.anyOf(
                new TailingRegexp(this.sourceCliPrompt),
                new TailingRegexp(this.targetCliPrompt)));

        // Both error checks scan only the text that came before the matched prompt. Permission
        // denial is tested first, so output that matches both patterns is reported as
        // PERMISSION_DENIED.
        if(CliConstants.PERMISSION_DENIED_REGEX.matcher(r.getBefore()).find()){
            log.debug("Permission denied detection matched while attempting CLI section switch");
            return CliSectionChangeResult.error(CliSectionChangeResult.Error.PERMISSION_DENIED);
        }

        if(CliConstants.INVALID_COMMAND_REGEX.matcher(r.getBefore()).find()){
            log.debug("Invalid command detection matched while attempting CLI section switch");
            return CliSectionChangeResult.error(CliSectionChangeResult.Error.COMMAND_NOT_SUPPORTED);
        }

        // The source prompt came back with no error text, which means the device stayed in its
        // current mode. Otherwise the target prompt matched, and that counts as success.
        if(r.getResults().get(0).isSuccessful()){
            log.debug("No recognizable error received, but failed to switch CLI section on device");
            return CliSectionChangeResult.error(CliSectionChangeResult.Error.FAILED_WITHOUT_ERROR);
        }

        return CliSectionChangeResult.success();
    }

    /**
     * Send CLI exit command to exit current section, making sure the prompt matches the source prompt (known
     * parent section)
     *
     * @param exitCommand Command to exit the current section
     * @throws IOException if an IO error occurs
     */
    public void exitSection(String exitCommand) throws IOException {
        log.debug("Exiting CLI section on device, using '{}'", exitCommand);
        cli.sendLine(exitCommand);

        // Blocks until the parent (source) prompt is back at the output tail. The expect result is
        // not inspected.
        cli.expect(new TailingRegexp(this.sourceCliPrompt));
    }
}
