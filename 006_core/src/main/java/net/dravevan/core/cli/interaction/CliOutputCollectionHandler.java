package net.dravevan.core.cli.interaction;

import java.io.IOException;
import java.time.Instant;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Builder;
import net.sf.expectit.ExpectIOException;
import net.sf.expectit.MultiResult;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.constants.CommonOutputSecurityHandlers;
import net.dravevan.core.cli.exceptions.PagingLimitReachedException;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.interfaces.CliOutputSecurityHandler;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.timers.CliCollectorTimerProvider;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * A helper class for {@link CliOutputCollectorImpl} containing all of the logic required to collect CLI output.
 *
 */
@SuppressWarnings("UnusedReturnValue")
@Builder
final class CliOutputCollectionHandler {

    private static final Logger log = LoggerFactory.getLogger(CliOutputCollectionHandler.class);

    /**
     * This holds every value of CommonOutputSecurityHandlers. collect() skips the security check
     * only when this array is empty.
     */
    private final CliOutputSecurityHandler[] securityHandlers = CommonOutputSecurityHandlers.values();

    private final DeviceCommandLine deviceCli;
    private final CliCollectorTimerProvider timeoutProvider;
    private final CliCollectionUtils cliCollectionUtils;

    private final Pattern prompt;
    private final Pattern promptWithCommand;
    private final Pattern commandBell;
    private final Set<CliOutputTermination> outputTermination;
    private final int pageRetrievalLimit;
    private final int paginationSecurityLimit;
    private final DeviceFamilySpecification.DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook;
    /**
     * The command which will trigger the output collection on the device
     */
    private final String sentCommand;

    /**
     * if line endings should be normalized by the collector after output is collected
     */
    @Builder.Default
    private boolean normalizeLineEndings = true;

    /**
     * The actual collected data. To pass to other methods and operations.
     */
    private StringBuilderDecorator collectedData;

    private Set<CliPagination> preferredPagination;
    private Set<CliPagination> allPagination;

    /**
     * Collects the data from a CLI device repeatedly waiting for pagination, an output termination or a valid prompt.
     * Retrieves the data for each page and adds it to previously collected data and get output until a prompt is matched
     *
     * @return our designated POJO {@link CollectionResult} containing the output from the device as well as the prompt
     * that matched it.
     * @throws IOException          if reading from the CLI has
     *                              failed
     * @throws InterruptedException if the thread we're
     *                              running in got interrupted while waiting for data
     */
    public CollectionResult collect() throws IOException, InterruptedException {
        // The accumulated output is reset on each call, so each collect() starts from empty.
        collectedData = new StringBuilderDecorator(normalizeLineEndings);

        CliPagination matchedPagination = null;

        int pagesRetrieved = 0;
        final StringBuilder dataSinceLastPage = new StringBuilder();
        // Each wait gets a fresh deadline: at the start, after a security handler runs, and after
        // each page is requested. The total collection time therefore grows with the number of
        // pages.
        long timeoutAt = this.timeoutProvider.getNewCollectionTimeoutTs();
        while (Instant.now().toEpochMilli() < timeoutAt) {
            // This holds only the data since the last page boundary. The patterns are matched
            // against its last 250 characters.
            dataSinceLastPage.append(getDataFromCli(timeoutAt));
            String analysisData = getDataForAnalysis(dataSinceLastPage);

            // check for security prompts (only once at the very beginning of the output)
            if (securityHandlers.length != 0 && pagesRetrieved == 0
                    && processSecurityHandlers(analysisData, this.securityHandlers)) {
                // The security prompt text is dropped so that it is not matched again and never
                // reaches the collected output.
                dataSinceLastPage.setLength(0);
                timeoutAt = this.timeoutProvider.getNewCollectionTimeoutTs();
                continue;
            }

            // Output terminations are checked before pagination and the prompt, so a termination
            // wins when both could match.
            if (this.outputTermination != null && !this.outputTermination.isEmpty()) {
                CollectionResult h = checkTermination(analysisData, dataSinceLastPage, pagesRetrieved);
                if (h != null) {
                    return h;
                }
            }

            if (CliCollectionUtils.usesPagination(this.preferredPagination, this.allPagination)) {
                boolean pageReceived = false;

                // Once a pager has matched, later pages are detected only with that same pager's
                // regex.
                if (matchedPagination == null) {
                    if (this.preferredPagination != null) {
                        matchedPagination = findPagination(this.preferredPagination, null, analysisData, dataSinceLastPage);
                        if (matchedPagination != null) {
                            pageReceived = true;
                        }
                    }

                    if (this.allPagination != null && matchedPagination == null) {
                        // Preferred paginations are passed as the skip set so they are not tried a
                        // second time. If validation fails, findPagination may have appended new
                        // data to dataSinceLastPage. The next loop pass re-derives analysisData
                        // from that data.
                        matchedPagination = findPagination(this.allPagination, this.preferredPagination, analysisData, dataSinceLastPage);
                        if (matchedPagination != null) {
                            pageReceived = true;
                        }
                    }
                } else {
                    Matcher dpMatcher = matchedPagination.getRegex().matcher(analysisData);
                    if (dpMatcher.find()) {
                        pageReceived = true;
                    }
                }

                if (pageReceived) {
                    collectedData.append(dataSinceLastPage.toString());
                    dataSinceLastPage.setLength(0);
                    pagesRetrieved++;

                    // This is an equality test, and the count is at least 1 here. A limit of 0 or
                    // less is therefore never reached.
                    if (pagesRetrieved == this.pageRetrievalLimit) {
                        log.debug("Paging limit '{}' reached, cancelling output", pagesRetrieved);
                        return onPagingLimit(pagesRetrieved);
                    }

                    deviceCli.send(matchedPagination.sendToContinue(deviceCli.getSubmissionSequence()));
                    timeoutAt = timeoutProvider.getNewCollectionTimeoutTs();
                    continue;
                }
            }

            Matcher promptMatcher = prompt.matcher(analysisData);
            boolean promptFound = promptMatcher.find();
            Matcher promptCommandMatcher = (promptWithCommand == null) ? null : promptWithCommand.matcher(analysisData);
            boolean promptCommandFound = promptCommandMatcher != null && promptCommandMatcher.find();
            Matcher commandBellMatcher = (commandBell == null) ? null : commandBell.matcher(analysisData);
            boolean commandBellFound = commandBellMatcher != null && commandBellMatcher.find();

            if (promptFound || promptCommandFound || commandBellFound) {
                if (promptCommandFound || commandBellFound) {
                    // When more data follows within the wait, the loop goes on reading. Everything
                    // received so far stays in dataSinceLastPage, and the deadline is not reset.
                    if (cliCollectionUtils.anyNewDataAfterPromptCommandBell(this.deviceCli, 5000)) {
                        // Alcatel TiMOS upon CLI sessions timeout sends out just echo command prompt (ends in #) ending with some text
                        // Then an actual prompt (ending with >)
                        // we need to differentiate if the echo command prompt is now end of actual output or will be followed by actual prompt
                        continue;
                    }
                } else if (cliCollectionUtils.validatePrompt(this.deviceCli)) {
                    // check only on received prompt to support other devices that end cmd echo prompt with #
                    // e.g. 'switch01#' cmd echo prompt followed by actual prompt 'switch01>'
                    // validate its actually prompt and not the echo command
                    continue;
                }

                // The text appended here includes the prompt. resultFromMatcherHit later cuts the
                // prompt's length off the end.
                collectedData.append(dataSinceLastPage.toString());
                // The final chunk counts as a page, so output that fits on one screen yields
                // pagesRetrieved == 1.
                pagesRetrieved++;

                Result promptResult = null;
                if (promptFound) {
                    log.debug("CLI output retrieval complete, retrieved '{}' pages of data", pagesRetrieved);

                } else if (promptCommandFound) {
                    log.debug("Prompt with command found, trying to normalize CLI");
                    // make a certainty dance and ensure the CLI state is ready for next commands

                    normalizeCli();

                } else if (commandBellFound) {
                    log.debug("Command + BELL found, trying to normalize CLI");
                    // The prompt received after the cancel is appended, so that findValidPrompt's
                    // promptResult.group() can be stripped from the end.
                    promptResult = normalizeCli();
                    collectedData.append(promptResult.getInput());
                } else {
                    // just a sanity check
                    throw new IllegalStateException("None of valid prompt terminations has been matched");
                }

                CollectionResult result = resultFromMatcherHit(pagesRetrieved,
                        findValidPrompt(promptFound, promptMatcher, promptCommandFound, promptCommandMatcher, promptResult),
                        null);

                if (pagesRetrieved == 1) { // Note: Do the device output error checking only before any paging commands has been sent
                    throwOnDeviceOutputErrors(result);
                }
                return result;
            }
        }

        log.debug("CLI output collection timed-out (did not receive any recognizable data), pages successfully collected: '{}'",
                pagesRetrieved);

        // The exception carries only the data received since the last page, not everything
        // collected.
        throw new ExpectIOException("Timed out waiting for any known data from device (timeout: "
                + this.timeoutProvider.getTimeout() + " ms)", dataSinceLastPage.toString());
    }

    /**
     * The order of preference follows the branches in collect(). promptResult is non-null only on
     * the command-plus-BELL path.
     */
    private String findValidPrompt(boolean promptFound, Matcher promptMatcher, boolean promptCommandFound, Matcher promptCommandMatcher, Result promptResult) {
        if (promptFound) {
            return promptMatcher.group();
        } else if (promptCommandFound) {
            return promptCommandMatcher.group();
        } else {
            return promptResult.group();
        }
    }

    /**
     * Among matching paginations, the highest getPaginationPriority() wins. With a strict > test,
     * a tie keeps whichever the set's iteration reached first. A failed validation returns null at
     * once, and the remaining candidates are not tried.
     */
    private CliPagination findPagination(Set<CliPagination> pagination, Set<CliPagination> skipPagination, String analysisData, StringBuilder dataSinceLastPage) throws IOException, InterruptedException {
        CliPagination matchedPagination = null;

        for (CliPagination p : pagination) {

            if (skipPagination != null && skipPagination.contains(p)) {
                continue;
            }

            Matcher pMatcher = p.getRegex().matcher(analysisData);
            if (pMatcher.find()) {
                if (p.requiresValidation()) {
                    boolean paginationValid = validatePagination(dataSinceLastPage, timeoutProvider);
                    if (!paginationValid) {
                        // Output does not contain pagination -> return null
                        return null;
                    }
                }

                if (matchedPagination == null) {
                    matchedPagination = p;
                } else {
                    if (p.getPaginationPriority() > matchedPagination.getPaginationPriority()) {
                        matchedPagination = p;
                    }
                }
            }
        }

        return matchedPagination;
    }

    /**
     * Processes provided {@link CliOutputSecurityHandler}s. If some of the handlers' patterns matches {@code deviceData}, it is executed
     * via its defined {@link CliOutputSecurityHandler#resolve(DeviceCommandLine)}.
     * <p>
     * If any handler is run a new timeout is computed for waiting for more data from the device in order to run the handler logic
     * </p>
     *
     * @param deviceData       Data which is matched against the pattern of the {@code securityHandlers}
     * @param securityHandlers Array of security handlers which are run if the pattern matches
     * @return Returns 'true' if any security handler was triggered
     * @throws IOException if an error occurs executing the security handlers
     */
    private boolean processSecurityHandlers(String deviceData, CliOutputSecurityHandler[] securityHandlers) throws IOException {
        // Only the first matching handler runs, in the order the array holds them.
        for (CliOutputSecurityHandler securityHandler : securityHandlers) {
            Matcher securityHandlerMatcher = securityHandler.getRegex().matcher(deviceData);
            if (securityHandlerMatcher.find()) {
                log.debug("Output security prompt matched, handler resolving it");
                securityHandler.resolve(this.deviceCli);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads any available data from the provided {@link DeviceCommandLine}, until timeout is reached. If data is read,
     * this method returns it.
     *
     * @param timeoutAt millis UNIX TS to time out at
     * @return Data read from the provided {@link DeviceCommandLine}
     * @throws IOException          If reading from {@link DeviceCommandLine} fails
     * @throws InterruptedException if the thread is interrupted while waiting for data
     */
    private String getDataFromCli(long timeoutAt) throws IOException, InterruptedException {
        StringBuilder data = new StringBuilder();

        // This returns an empty string if nothing arrives before timeoutAt. Once data has arrived,
        // it keeps reading until a poll returns null.
        while (Instant.now().toEpochMilli() < timeoutAt) {
            // wait a bit before polling while nothing has been read yet
            if (data.length() == 0) {
                // The 50 ms pause applies only while nothing has been read. Data that is already
                // arriving is drained without delay.
                Thread.sleep(50);
            }

            String collectedData = ExpectConsumer.consumeBuffer(this.deviceCli);

            if (collectedData != null) {
                data.append(collectedData);
            } else if (data.length() != 0) {
                break;
            }
        }

        return data.toString();
    }

    /**
     * Returns the last 250 characters of the provided {@code dataSinceLastPage}, stripped of VT100 characters.
     *
     * @param dataSinceLastPage {@link StringBuilder} containing data collected from the device.
     * @return the last 250 characters of the provided {@code dataSinceLastPage}, or all of it if its length is less than 250 characters.
     */
    String getDataForAnalysis(StringBuilder dataSinceLastPage) {
        String dataFragment;

        // For example, with 1000 characters the analysed fragment is characters 750 to 999. The
        // prompt, pager and termination patterns must all fit in this tail.
        if (dataSinceLastPage.length() <= 250) {
            dataFragment = dataSinceLastPage.toString();
        } else {
            dataFragment = dataSinceLastPage.substring(dataSinceLastPage.length() - 250);
        }

        return CliOutputFormatter.stripVt100Characters(dataFragment);
    }

    /**
     * We match some device output errors (eg. permission denied) only when dealing with a very small output. Output of
     * 20 or more lines is unlikely to be an output error.
     *
     * @param collectionResult the collected output to check
     * @throws UnsupportedCommandException if the output reports an invalid command
     * @throws PermissionDeniedException   if the output reports a denied permission
     */
    private void throwOnDeviceOutputErrors(CollectionResult collectionResult) throws UnsupportedCommandException, PermissionDeniedException {
        // if the output has 20 or more lines, do not bother with these checks, as
        // the likelihood of matching them on a bigger output can only cause a false positive
        if (StringUtils.countOccurrencesOf(collectionResult.getOutput(), "\n") < 20) {

            // Permission denied is checked before invalid command. Output that matches both throws
            // PermissionDeniedException.
            if (CliConstants.PERMISSION_DENIED_REGEX.matcher(collectionResult.getOutput()).find()) {
                log.debug("Permission denied detection matched during device communication");
                throw new PermissionDeniedException("Permission to this command denied by device", collectionResult.getOutput());
            } else if (CliConstants.INVALID_COMMAND_REGEX.matcher(collectionResult.getOutput()).find()) {
                log.debug("Invalid command detection matched during device communication");
                throw new UnsupportedCommandException("Command not supported by device", collectionResult.getOutput());
            }
        }
    }

    /**
     * Called when the paging retrieval limit is hit.
     * <p>
     * If we do not normalize the CLI, and keep the paging active, we will never find a prompt and operate on an unexpected/broken state.
     * Thus, we first normalize the CLI in any case, and then check against our paging security limit, in order to throw
     * the appropriate exception once we've normalized the CLI.
     *
     * @return a {@link CollectionResult} if we did not exceed our paging security limit
     * @throws IOException                  if reading form the CLI has failed without matching the {@link #prompt}
     * @throws PagingLimitReachedException if we've exceeded our paging security limit
     */
    private CollectionResult onPagingLimit(int pagesRetrieved) throws IOException {
        // The CLI is returned to the prompt before any limit check, so it is usable even when the
        // exception is thrown.
        MultiResult r = normalizeCli();
        // This is only reached when pagesRetrieved equals pageRetrievalLimit. It therefore throws
        // whenever pageRetrievalLimit >= paginationSecurityLimit.
        if (pagesRetrieved >= this.paginationSecurityLimit) {
            throw new PagingLimitReachedException("Paging limit (" + this.paginationSecurityLimit + ") reached");
        }

        // Only the matched prompt is appended, so text the device sent between the cancel and the
        // prompt does not appear in the output.
        collectedData.append(r.group());
        return resultFromMatcherHit(pagesRetrieved, r.group(), null);
    }

    /**
     * Sends the cancel sequences in turn (the default cancel sequence, then 'q') until the prompt is matched.
     * If the device outputs no data after a sequence, the next sequence is tried.
     *
     * @throws IOException if a cancel sequence produces unexpected output, or the prompt is not matched
     *                     after all cancel sequences were sent.
     */
    private MultiResult normalizeCli() throws IOException {
        MultiResult r = null;
        for (String cancelSequence : new String[]{CliConstants.DEFAULT_CANCEL_SEQUENCE, "q"}) {
            try {
                log.debug("Sending pagination cancel sequence '{}'", cancelSequence);
                this.deviceCli.send(cancelSequence);
                // Result 0 is always the prompt matcher. A match on a pager instead means the
                // cancel did not work, so the next sequence is tried.
                r = this.deviceCli.expect(Matchers.anyOf(getPromptAndPaginationAsMatcherArray(this.allPagination)));
                if (r.getResults().get(0).isSuccessful()) {
                    break;
                }
            } catch (ExpectIOException e) {
                // A timeout with no output moves on to the next sequence. A timeout with any
                // output is rethrown straight away.
                if (e.getInputBuffer().trim().isEmpty()) {
                    log.trace("Device did not output any data after cancel sequence, trying another sequence");
                    continue;
                }

                throw e;
            }
        }

        if (r == null) {
            throw new ExpectIOException("No data received from device after all cancel sequences were sent", "");

        } else if (!r.getResults().get(0).isSuccessful()) {
            // This is reached when the last attempt matched a pager rather than the prompt.
            throw new ExpectIOException("Failed to exit paged output after all cancel sequences were sent", r.getBefore() + r.group());
        }

        return r;
    }

    /**
     * Causes the collected data to be saved and returned as a {@link CollectionResult}.
     *
     * @param pagesRetrieved         Amount of pages retrieved in this data collection
     * @param matchedPrompt          The actual prompt that was matched to indicate that output is done
     * @param matchedOutputTermination The actual {@link CliOutputTermination}that terminated the output and therefore caused the end of data collection.
     * @return A POJO containing all the data we've collected with shall be returned to the caller via {@link #collect()}
     */
    CollectionResult resultFromMatcherHit(int pagesRetrieved, String matchedPrompt, String matchedOutputTermination) {
        // The filtered output must still end with the matched text. For example, "abc\nR1#" with
        // prompt "R1#" gives "abc\n". At least one of matchedPrompt and matchedOutputTermination
        // must be non-null.
        String allOutput = collectedData.toString();

        if (matchedPrompt != null) {
            return new CollectionResult(
                    allOutput.substring(0, allOutput.length() - matchedPrompt.length()),
                    pagesRetrieved,
                    matchedPrompt,
                    matchedOutputTermination,
                    this.sentCommand,
                    driverSpecCommandEchoFormattingHook
            );

        } else {
            return new CollectionResult(
                    allOutput.substring(0, allOutput.length() - matchedOutputTermination.length()),
                    pagesRetrieved,
                    null,
                    matchedOutputTermination,
                    this.sentCommand,
                    driverSpecCommandEchoFormattingHook
            );
        }
    }

    private CollectionResult checkTermination(final String analysisData, final StringBuilder dataSinceLastPage, int pagesRetrieved) throws IOException {
        HashSet<String> matchedTerminations = new HashSet<>();
        // The first termination that matches moves the pending data into the output and sends its
        // continue key. Any later matches run against the same analysisData.
        for (CliOutputTermination dot : this.outputTermination) {
            Matcher dotMatcher = dot.getRegex().matcher(analysisData);
            if (dotMatcher.find()) {
                log.debug("Device output termination '{}' matched", dot.getSpecificationName());
                matchedTerminations.add(dot.getSpecificationName());
                collectedData.append(dataSinceLastPage.toString());
                dataSinceLastPage.setLength(0);

                // if we need to send in order to continue
                if (dot.sendToContinue() != null) {
                    deviceCli.send(dot.sendToContinue());
                }

                // If the termination tells us that we should expect a prompt after receiving a key, try to find it
                if (dot.continuesToPrompt()) {
                    try {
                        Result r = deviceCli.expect(new TailingRegexp(this.prompt));
                        pagesRetrieved++;
                        collectedData.append(r.getBefore());

                        // r.getBefore() excludes the prompt, so no trimming is needed here. Unlike
                        // the path through resultFromMatcherHit, the termination text stays in the
                        // output.
                        return new CollectionResult(
                                collectedData.toString(),
                                pagesRetrieved,
                                r.group(),
                                dotMatcher.group(),
                                this.sentCommand,
                                driverSpecCommandEchoFormattingHook
                        );
                    } catch (ExpectIOException ignored) {
                        log.debug("Output termination '{}' matched but no prompt found after sent key to continue '{}'", dot, dot.sendToContinue());
                        // continue to next termination in case more than one terminations match
                        continue;
                    }
                }
                // A termination that does not lead to a prompt counts as a page. The collection
                // ends with the termination text stripped from the end.
                pagesRetrieved++;

                return resultFromMatcherHit(pagesRetrieved, null, dotMatcher.group());
            }
        }
        // This is reached only when every matching termination expected a prompt and none
        // appeared.
        if (!matchedTerminations.isEmpty()) {
            throw new ExpectIOException("Matched " + matchedTerminations.toString() + " out of " + this.outputTermination.size() + " outputTerminations but no prompt found", dataSinceLastPage.toString());
        }
        return null;
    }

    private boolean validatePagination(StringBuilder dataSinceLastPage, CliCollectorTimerProvider timeoutProvider) throws IOException, InterruptedException {
        String result = getDataFromCli(timeoutProvider.getNewPagingValidationTimeoutTs());

        // Any further data within the validation window means the match was not a real pager
        // prompt. The data is kept so that it is not lost.
        if (!result.isEmpty()) {
            // More data arrived, dataSinceLastPage is not pagination
            dataSinceLastPage.append(result);
            return false;

        }
        // Nothing left in the output buffer, dataSinceLastPage is pagination
        return true;
    }

    private net.sf.expectit.matcher.Matcher<?>[] getPromptAndPaginationAsMatcherArray(Set<CliPagination> pagination) {
        net.sf.expectit.matcher.Matcher<?>[] matchers;

        if (pagination != null) {
            matchers = new net.sf.expectit.matcher.Matcher[pagination.size() + 1];

            // Slot 0 is kept for the prompt, because normalizeCli reads result 0 as the prompt
            // match.
            int i = 1;
            for (CliPagination cliPagination : pagination) {
                matchers[i] = new TailingRegexp(cliPagination.getRegex());
                i++;
            }
        } else {
            matchers = new net.sf.expectit.matcher.Matcher[1];
        }

        matchers[0] = new TailingRegexp(this.prompt);

        return matchers;
    }

    /**
     * Simple decorator for string builder, adds {@link StringBuilderDecorator#toString()} method
     * for some string cleanup.
     */
    static class StringBuilderDecorator {

        private final StringBuilder sb = new StringBuilder();

        boolean normalizeLineEndings;

        StringBuilderDecorator(boolean normalizeLineEndings) {
            this.normalizeLineEndings = normalizeLineEndings;
        }

        public StringBuilderDecorator append(String s) {
            this.sb.append(s);
            return this;
        }

        /**
         * Returns the collected data filtered by {@link CliOutputFormatter#cliOutputCollectionFiltering}.
         */
        @Override
        public String toString() {
            // The whole buffer is filtered on every call, so separately appended pieces are
            // filtered together.
            return CliOutputFormatter.cliOutputCollectionFiltering(sb.toString(), this.normalizeLineEndings);
        }

        /**
         * This returns the raw, unfiltered data.
         */
        public StringBuilder getSb() {
            return this.sb;
        }
    }
}
