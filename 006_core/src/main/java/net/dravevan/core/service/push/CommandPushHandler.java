/*
 * Sends a list of commands through a CLI output collector one at a time and builds a transcript in
 * which each command that ends at a prompt is followed by a "<prompt> " marker. Each collected
 * result passes through the device family's pagination remover (when one is set), its formatting
 * hook and line-termination deduplication before it is appended. The only state carried between
 * iterations is a flag, set when the previous command ended on an extra termination matching the
 * password prompt regex, that makes the next call supply a password-echo matcher factory. Any of
 * the caught collection exceptions stops the loop and returns the transcript so far together with
 * that exception in a CommandPushResult.
 */
package net.dravevan.core.service.push;

import java.io.IOException;
import java.util.List;

import lombok.Builder;
import net.sf.expectit.ExpectIOException;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

@Builder
final class CommandPushHandler {

    /**
     * One shared factory instance, passed to the collector only for the command that follows a
     * password prompt.
     */
    private static final PasswordEchoMatcherFactory PASSWORD_ECHO_MATCHER_FACTORY = new PasswordEchoMatcherFactory();

    private final int terminalWidth;
    private final DeviceFamilySpecification deviceSpecification;
    private final CliOutputCollector outputCollector;

    CommandPushResult pushCommands(List<PushCommand> commands) throws InterruptedException {

        StringBuilder output = new StringBuilder();

        boolean passwordEchoMatcherRequired = false;

        // The transcript opens with a marker so that, when every command ends at a prompt, each
        // command's output sits between two markers.
        output.append("<prompt> ");

        for (PushCommand command : commands) {
            boolean shouldWaitForCommandEcho = shouldWaitForCommandEcho(command);

            String cmdOutput;
            CollectionResult result;
            try {

                result = outputCollector.getOutputOf(
                        command.getCommand(),
                        -1,
                        command.isSendAsLine(),
                        command.isWaitForOutput(),
                        shouldWaitForCommandEcho,
                        passwordEchoMatcherRequired ? PASSWORD_ECHO_MATCHER_FACTORY : null);

                // A null result skips the command: nothing is appended and the password flag keeps
                // its value from the previous command.
                if (result == null) {
                    continue;
                }

                cmdOutput = result.getOutput();

            } catch (PermissionDeniedException | UnsupportedCommandException e) {
                // For these two exceptions the text gathered before the failure is kept and closed
                // with a marker, as if a prompt had been reached.
                return new CommandPushResult(output + e.getOutputBefore() + "<prompt> ", e);
            } catch (ExpectIOException e) {
                // Here the exception's input buffer is appended as it is, with no closing marker.
                return new CommandPushResult(output + e.getInputBuffer(), e);
            } catch (IOException e) {
                return new CommandPushResult(output.toString(), e);
            }

            // a matched password prompt means the next command's echo is masked
            if (result.extraTerminationMatched()) {
                // Appending the termination data keeps the matched extra text, such as a password
                // prompt, visible in the transcript.
                cmdOutput = cmdOutput + result.getTerminationData();
                // find() searches the whole matched termination, so the flag is true when the
                // password prompt pattern occurs anywhere in it.
                passwordEchoMatcherRequired = CliConstants.PASSWORD_PROMPT_REGEX.matcher(result.getMatchedExtraTermination()).find();
            } else {
                passwordEchoMatcherRequired = false;
            }

            if (deviceSpecification.getPaginationRemover() != null) {
                cmdOutput = deviceSpecification.getPaginationRemover().removePagination(cmdOutput);
            }

            cmdOutput = deviceSpecification.driverSpecFormattingHook(cmdOutput, this.terminalWidth);

            cmdOutput = CliOutputFormatter.deduplicateLineTermination(cmdOutput);

            // Prompt-terminated output is trimmed of empty lines and closed with a marker; an
            // empty output adds only the marker, while output without a prompt is appended
            // untrimmed and unmarked.
            if (result.promptMatched()) {

                if (!cmdOutput.equals("")) {
                    cmdOutput = CliOutputFormatter.trimEmptyLines(cmdOutput);
                    output.append(cmdOutput);
                }

                output.append("<prompt> ");
            } else {
                output.append(cmdOutput);
            }
        }


        return new CommandPushResult(output.toString(), null);
    }

    /**
     * For example, waitForOutput true with hasControlCharacter true gives false, so the echo is
     * not awaited for control-character commands.
     */
    boolean shouldWaitForCommandEcho(PushCommand command) {
        return !command.isHasControlCharacter() && command.isWaitForOutput();
    }

    /*****************
     * Static inner classes
     ******************/

    public static class CommandPushHandlerBuilder {

    }
}
