package net.dravevan.core.cli.interaction;

import java.io.IOException;
import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;

/**
 * Implementations send a command and collect the device's reply as a CollectionResult. Note the
 * argument order: getOutput takes the page limit first and the command second, while getOutputOf
 * takes the command first. Passing them the wrong way round has no simple fix here, because the
 * two calls have different names. The boolean findInOutputOf searches the whole output of a
 * command, and that output must fit on one page. The Matcher-based variants return an expectit
 * Result. The groupPattern variant takes a parenthesised group and returns it via Result.group().
 * If no matchPatterns are given, groupPattern itself is used to find the match.
 */
public interface CliOutputCollector {

    /**
     * Sends the provided command to the device, waits for data. If any data from the device is received, this method uses its
     * internal logic to collect the data from the device of the collector.
     *
     * @param command Command which is sent to the device to elicit its output
     * @return an instance of {@link CollectionResult} encapsulating the result of the operation
     * @throws IOException          if it fails to read data from the managedCli of this instance
     * @throws InterruptedException if the thread this instance is running in gets interrupted.
     */
    CollectionResult getOutputOf(String command) throws IOException, InterruptedException;

    /**
     * Sends the provided command to the device and collects its output, retrieving at most the given number of pages.
     */
    CollectionResult getOutputOf(String command, int pageRetrievalLimit) throws IOException, InterruptedException;

    /**
     * Sends the provided command to the device and collects its output using the given collection options.
     */
    CollectionResult getOutputOf(String command, int pageRetrievalLimit, boolean errorChecking, boolean expectLineEndings, boolean preferStrippedCli, CommandEchoMatcherFactory commandEchoMatcherFactory) throws IOException, InterruptedException;

    /**
     * Collects output from the device, retrieving at most the given number of pages.
     */
    CollectionResult getOutput(int pageRetrievalLimit, String command) throws IOException, InterruptedException;

    /**
     * Executes the given command and searches the entire collected output for a match to the
     * provided {@code pattern}.
     * ATTN: the entire output must not contain pages, otherwise this method will return an incorrect result!
     *
     * @param command command to send
     * @param pattern pattern to search for
     * @return true if the provided pattern is matched by the entire command result
     * @throws IOException          if reading form the CLI has failed without matching the prompt
     * @throws InterruptedException if the thread is interrupted
     */
    boolean findInOutputOf(String command, Pattern pattern) throws IOException, InterruptedException;

    /**
     * Executes the given command and searches the FULL collected output, for the first
     * of the provided {@code patterns} to match it.
     *
     * @param command  command to send
     * @param patterns patterns to search for
     * @return the {@link Result} of the matching pattern
     * @throws IOException          if reading from the CLI has failed
     * @throws InterruptedException if the thread is interrupted
     */
    Result findInOutputOf(String command, Matcher... patterns) throws IOException, InterruptedException;

    /**
     * Executes the given command and searches the FULL collected output, for the first
     * of the provided {@code patterns} to match it. This method allows for a regex {@link Pattern} group to be
     * extracted from the match, and provided via the returned {@link Result}. The provided pattern must have its
     * content enclosed in parentheses in order to be considered a group: ie. " There are (\\d+) cats". You should
     * prefer to use the {@link #findInOutputOf(String, Matcher...)} unless you expect a group to be returned, as
     * the extraction is done on the entire collected output, which can take more time.
     *
     * @param command        command to send
     * @param groupPattern   pattern used to extract the result of matching group
     * @param matchPatterns  optional patterns - if not provided, the {@code groupPattern} is used instead
     * @return the {@link Result} of the matching pattern; the extracted group, if any, is provided via {@link Result#group()}.
     * @throws IOException          if reading from the CLI has failed
     * @throws InterruptedException if the thread is interrupted
     */
    Result findInOutputOf(String command, Pattern groupPattern, Matcher... matchPatterns) throws IOException, InterruptedException;

}
