package net.dravevan.core.cli.interaction.interfaces;

import java.util.regex.Pattern;

/**
 * Describes a pager prompt: how to detect it, whether a match is checked before sending, what to
 * send to continue, and its ordering priority.
 */
public interface CliPagination {

    /**
     * Return the specific regex pattern for that particular pagination
     *
     * @return regex pattern to check for
     */
    Pattern getRegex();


    /**
     * Checks if the match should be verified
     * @return true if verification will be done, false otherwise means don't bother and send the command
     */
    boolean requiresValidation();

    /**
     * This is what is sent to the device instead of the command
     * @param command the command that can be prefixed/suffixed with something before being sent
     * @return the command to actually send
     */
    String sendToContinue(String command);

    /**
     * returns comparable priority, some paginations need to be run before others
     * @return integer priority value
     */
    int getPaginationPriority();
}
