package net.dravevan.core.cli.interaction.interfaces;

import java.util.regex.Pattern;

/**
 * Describes output that ends a command early: how to detect it, what to send in place of the
 * command, and whether a prompt follows.
 */
public interface CliOutputTermination {

    /**
     * Return the specific regex pattern for that particular pattern
     *
     * @return pattern to check for
     */
    Pattern getRegex();

    /**
     * This is what is sent to the device instead of the command
     * @return the text that will be the command sent
     */
    String sendToContinue();

    /**
     * Is the device expected to return to prompt or not?
     * @return true if the device is expected to return to prompt
     */
    boolean continuesToPrompt();

    /**
     * @return name of the actual implementation
     */
    String getSpecificationName();
}
