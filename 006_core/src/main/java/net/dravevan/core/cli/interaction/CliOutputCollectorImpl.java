/*
 * Sends a command to a device command line, waits for its echo, then collects the output up to a
 * prompt or other termination, with an optional per-command cache held by the command line. A call
 * runs through getOutputOf, which may answer from the cache, sends the command, and matches the
 * echo against four standard matchers plus driver and caller ones before handing collection to
 * getOutput. getOutput builds a timer provider, prompt patterns and a page limit from the
 * constructor settings, and leaves the reading to a CliOutputCollectionHandler. The findInOutputOf
 * methods run the full flow and then test the collected text.
 */
package net.dravevan.core.cli.interaction;

import java.io.IOException;
import java.time.Instant;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import net.sf.expectit.MultiResult;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.interaction.util.matchers.echo.BellEndingMatcherFactory;
import net.dravevan.core.cli.interaction.util.matchers.echo.ExactCommandMatcherFactory;
import net.dravevan.core.cli.interaction.util.matchers.echo.WordStartMatcherFactory;
import net.dravevan.core.cli.interaction.util.matchers.echo.WsSeparatedStringMatcherFactory;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.cli.timers.CliCollectorTimerProvider;
import net.dravevan.core.cli.util.CliDataObserver;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cache.CachedCollectionResult;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CliOutputCollectorImpl implements CliOutputCollector {

    private static final Logger log = LoggerFactory.getLogger(CliOutputCollectorImpl.class);

    /**
     * Page limit meaning no caller limit; getOutput replaces it with paginationSecurityLimit, and
     * only collections made with this value are written to the cache.
     */
    public static final int PAGING_UNLIMITED = -1;

    /**
     * Matches up to a few spaces and bell characters that may follow the echoed command at the end of the data.
     */
    static final String POST_COMMAND_REGEX = "\\h{0,3}\\x07[\\h\\x07]{0,3}$";

    /**
     * Stateless factories shared by every instance; each builds one of the four standard echo
     * matchers from the command text.
     */
    private static final ExactCommandMatcherFactory EXACT_COMMAND_MATCHER_FACTORY = new ExactCommandMatcherFactory();
    private static final WsSeparatedStringMatcherFactory WS_SEPARATED_STRING_MATCHER_FACTORY = new WsSeparatedStringMatcherFactory();
    private static final WordStartMatcherFactory WORD_START_MATCHER_FACTORY = new WordStartMatcherFactory();
    private static final BellEndingMatcherFactory BELL_ENDING_MATCHER_FACTORY = new BellEndingMatcherFactory();

    private final DeviceCommandLine deviceCli;
    /**
     * Both timeouts go to the timer provider, which is also told whether pagination is in use,
     * judged from preferredPagination and allPagination.
     */
    private final int perPageTimeoutMs;
    private final int nonPagedTimeoutMs;
    /**
     * Upper bound on pages; used as the page limit for unlimited requests and also passed to the
     * handler as a separate limit.
     */
    private final int paginationSecurityLimit;
    private final boolean requiredPromptValidation;
    private final int promptValidationTime;
    private final PromptRegexBuilder prb;
    private final Set<CliPagination> allPagination;
    private final Set<CliOutputTermination> outputTermination;
    private final Set<CommandEchoMatcherFactory> driverCommandEchoMatcherFactories;
    private final DeviceFamilySpecification.DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook;
    /**
     * Passed to the collection handler on every getOutput call; preferredPagination also feeds the
     * timer provider's pagination check.
     */
    private Set<CliPagination> preferredPagination = null;
    private boolean normalizeLineEndings = true;

    @Override
    public CollectionResult getOutputOf(String command) throws IOException, InterruptedException {
        // Default path: unlimited paging, sent as a line, waiting for both the echo and the
        // output.
        return getOutputOf(command, PAGING_UNLIMITED, true, true, true);
    }

    @Override
    public CollectionResult getOutputOf(String command, int pageLimit) throws IOException, InterruptedException {
        return getOutputOf(command, pageLimit, true, true, true);
    }

    public CollectionResult getOutputOf(String command, int pageLimit, boolean sendAsLine, boolean waitForOutput, boolean waitForCommandEcho) throws IOException, InterruptedException {
        return getOutputOf(command, pageLimit, sendAsLine, waitForOutput, waitForCommandEcho, null);
    }

    /**
     * Sends the command and collects its output. With caching enabled, a cached result (or error) is returned
     * without sending, and unlimited collections are stored in the cache.
     */
    @Override
    public CollectionResult getOutputOf(String command, int pageLimit, boolean sendAsLine, boolean waitForOutput, boolean waitForCommandEcho,
                                        CommandEchoMatcherFactory extraCommandEchoMatcher) throws IOException, InterruptedException {

        // A cache hit skips sending entirely; a hit with waitForOutput false still returns null,
        // as the uncached path does.
        if(deviceCli.isCachingEnabled()) {
            CachedCollectionResult ccr = deviceCli.getCache().get(command);
            if(ccr != null) {
                log.debug("Command '{}' output already cached, not sending", command);

                if(!waitForOutput) {
                    return null;
                }

                // A stored collection failure is rethrown, so while caching is on a command that
                // failed once fails again without touching the device.
                if(ccr.hasError()) {
                    throw ccr.getCollectionException();
                }
                return ccr.getCollectionResult();
            }
        }

        if(sendAsLine) {
            deviceCli.sendLine(command);
        } else {
            deviceCli.send(command);
        }

        // The echo is awaited only for non-blank commands, since an empty command gives the echo
        // matchers no text to find.
        if(waitForCommandEcho && StringUtils.isNotBlank(command)) {
            Set<Matcher<Result>> allMatchers = addStandardMatchers(command);

            // A null driver set adds nothing and null entries are skipped; driver and caller
            // matchers go after the four standard ones, so those keep positions 0 to 3.
            if(driverCommandEchoMatcherFactories != null) {

                for(CommandEchoMatcherFactory dcemf : driverCommandEchoMatcherFactories) {
                    if(dcemf == null) {
                        continue;
                    }

                    addExtraMatchers(allMatchers, dcemf, command);
                }
            }

            if(extraCommandEchoMatcher != null) {
                addExtraMatchers(allMatchers, extraCommandEchoMatcher, command);
            }

            @SuppressWarnings("unchecked")
            MultiResult mr = deviceCli.expect(Matchers.anyOf(allMatchers.toArray((Matcher<Result>[]) new Matcher[0]))); //we can force the cast here

            // Index 3 is the bell-ending matcher added by addStandardMatchers.
            if(mr.getResults().get(3).isSuccessful()) { //bellEnding matcher was matched
                Result r = mr.getResults().get(3);

                //check if anything new came after the bell character
                long timeoutAt = Instant.now().toEpochMilli() + 5000L;
                // The text consumed so far is the data before the match plus the match itself; the
                // observer is given up to 5000 ms from now, and the cancel sequence is sent only
                // when it reports no new data.
                boolean newDataReceived = CliDataObserver.anyNewDataReceived(timeoutAt, deviceCli, r.getBefore() + r.group());

                if(!newDataReceived) {
                    log.debug("Bell character found after commandEcho '{}', no more data retrieved, sending CTRL+C", command);
                    deviceCli.send(CliConstants.DEFAULT_CANCEL_SEQUENCE);
                }
            }
        }

        CollectionResult result = null;
        if(waitForOutput) {
            try {
                // An IOException is cached before it is rethrown, so later calls for the same
                // command fail from the cache; InterruptedException is not cached.
                result = getOutput(pageLimit, command);
            } catch(IOException e) {
                if(deviceCli.isCachingEnabled()) {
                    deviceCli.getCache().put(command, CachedCollectionResult.from(e));
                }
                throw e;
            }

            // Only unlimited collections are cached, so a partial, page-limited output is never
            // served later for a full request; for example, pageLimit 2 leaves the cache
            // unchanged, while -1 stores the result.
            if(deviceCli.isCachingEnabled() && pageLimit == PAGING_UNLIMITED) {
                deviceCli.getCache().put(command, CachedCollectionResult.from(result));
            }
        }

        return result;
    }

    /**
     * The set is a LinkedHashSet, so a matcher equal to one already present is not added twice.
     */
    private void addExtraMatchers(Set<Matcher<Result>> allMatchers, CommandEchoMatcherFactory dcemf, String command) {
        allMatchers.add(dcemf.from(command));
    }

    /**
     * Order matters: getOutputOf reads result 3 as the bell-ending match, so no matcher may be
     * inserted before it.
     */
    private Set<Matcher<Result>> addStandardMatchers(String command) {
        //standard matchers
        Set<Matcher<Result>> allMatchers = new LinkedHashSet<>();

        allMatchers.add(EXACT_COMMAND_MATCHER_FACTORY.from(command));               //0
        allMatchers.add(WS_SEPARATED_STRING_MATCHER_FACTORY.from(command));         //1
        allMatchers.add(WORD_START_MATCHER_FACTORY.from(command));                  //2
        allMatchers.add(BELL_ENDING_MATCHER_FACTORY.from(command));                 //3

        return allMatchers;
    }

    /**
     * Used for collecting output from the device.
     * <p>
     *
     * @param pageLimit how many pages to retrieve in total, this will be the maxing limit of paging, not necessarily the followed limit
     */
    @Override
    public CollectionResult getOutput(int pageLimit, String command) throws IOException, InterruptedException {

        // A new timer provider and a new prompt-validation helper are built on each call, so no
        // timing state carries over between commands.
        CliCollectorTimerProvider timeoutProvider = new CliCollectorTimerProvider(perPageTimeoutMs, nonPagedTimeoutMs, CliCollectionUtils.usesPagination(preferredPagination, allPagination));
        CliCollectionUtils cliCollectionUtils = new CliCollectionUtils(promptValidationTime, requiredPromptValidation);

        // A page limit of -1 becomes paginationSecurityLimit: with a limit of 50, -1 gives 50 and
        // 3 gives 3. The plain prompt uses getFullPromptRegex(true) while the prompt-with-command
        // uses false; commandBell matches the quoted command followed by POST_COMMAND_REGEX, so
        // for 'show ver' the data may end in 'show ver', one space and a bell.
        return CliOutputCollectionHandler.builder()
                .deviceCli(deviceCli)
                .timeoutProvider(timeoutProvider)
                .cliCollectionUtils(cliCollectionUtils)
                .prompt(Pattern.compile(prb.getFullPromptRegex(true)))
                .promptWithCommand(buildPromptCommand(command))
                .commandBell(Pattern.compile(Pattern.quote(command) + POST_COMMAND_REGEX))
                .pageRetrievalLimit(pageLimit == PAGING_UNLIMITED ? paginationSecurityLimit : pageLimit)
                .paginationSecurityLimit(paginationSecurityLimit)
                .outputTermination(this.outputTermination)
                .preferredPagination(this.preferredPagination)
                .allPagination(this.allPagination)
                .normalizeLineEndings(normalizeLineEndings)
                .sentCommand(command)
                .driverSpecCommandEchoFormattingHook(driverSpecCommandEchoFormattingHook)
                .build().collect();
    }

    /**
     * Returns null for blank commands, so the handler gets no prompt-with-command pattern.
     * Otherwise the pattern is the prompt regex group, then the quoted command, then
     * POST_COMMAND_REGEX, so characters such as '|' or '.' in the command match literally.
     */
    private Pattern buildPromptCommand(String command) {
        if(command.trim().isEmpty()) {
            return null;
        }

        return Pattern.compile("(?:" + prb.getFullPromptRegex(false) + ")" + Pattern.quote(command) + POST_COMMAND_REGEX);
    }


    // COMMAND DATA CHECKERS
    @Override
    public boolean findInOutputOf(String command, Pattern checkRegex) throws IOException, InterruptedException {
        // Runs the full send-and-collect flow with unlimited paging; find succeeds on a match
        // anywhere in the output, not only on the whole output.
        String output = getOutputOf(command).getOutput();
        java.util.regex.Matcher matcher = checkRegex.matcher(output);
        return matcher.find();
    }

    @Override
    public Result findInOutputOf(String command, Matcher... matchers) throws IOException, InterruptedException {
        return findInOutputOf(command, null, matchers);
    }

    @Override
    public Result findInOutputOf(String command, Pattern checkRegex, Matcher... matchers) throws IOException, InterruptedException {
        // The regex acts as a gate: when given and not found, null is returned without trying the
        // matchers; a null regex skips the check.
        String output = getOutputOf(command).getOutput();
        if(checkRegex != null) {
            java.util.regex.Matcher matcher = checkRegex.matcher(output);
            if(!matcher.find()) {
                return null;
            }
        }
        return matchOutputTo(output, matchers);
    }

    /**
     * Returns the first successful result in argument order, or null when none match or no
     * matchers were given; the true argument tells each matcher the input is complete.
     */
    private Result matchOutputTo(String output, Matcher... matchers) {
        for(Matcher matcher : matchers) {
            Result result = matcher.matches(output, true);
            if(result.isSuccessful()) {
                return result;
            }
        }
        return null;
    }

    /**
     * Shorter form: preferredPagination stays null and normalizeLineEndings stays true from the
     * field initializers.
     */
    @SuppressWarnings("squid:UnusedPrivateMethod")
    public CliOutputCollectorImpl(final DeviceCommandLine deviceCli, final int perPageTimeoutMs, final int nonPagedTimeoutMs,
                                  final int paginationSecurityLimit, final boolean requiredPromptValidation,
                                  final int promptValidationTime, final PromptRegexBuilder prb,
                                  final Set<CliPagination> allPagination, final Set<CliOutputTermination> outputTermination,
                                  final Set<CommandEchoMatcherFactory> driverCommandEchoMatcherFactories, final DeviceFamilySpecification.DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook) {
        this.deviceCli = deviceCli;
        this.perPageTimeoutMs = perPageTimeoutMs;
        this.nonPagedTimeoutMs = nonPagedTimeoutMs;
        this.paginationSecurityLimit = paginationSecurityLimit;
        this.requiredPromptValidation = requiredPromptValidation;
        this.promptValidationTime = promptValidationTime;
        this.prb = prb;
        this.allPagination = allPagination;
        this.outputTermination = outputTermination;
        this.driverCommandEchoMatcherFactories = driverCommandEchoMatcherFactories;
        this.driverSpecCommandEchoFormattingHook = driverSpecCommandEchoFormattingHook;
    }

    /**
     * Full form, which also sets preferred pagination and line-ending normalization; the sets are
     * stored as given, not copied.
     */
    @SuppressWarnings("squid:UnusedPrivateMethod")
    public CliOutputCollectorImpl(final DeviceCommandLine deviceCli, final int perPageTimeoutMs, final int nonPagedTimeoutMs,
                                  final int paginationSecurityLimit, final boolean requiredPromptValidation,
                                  final int promptValidationTime, final PromptRegexBuilder prb,
                                  final Set<CliPagination> allPagination, final Set<CliOutputTermination> outputTermination,
                                  final Set<CommandEchoMatcherFactory> driverCommandEchoMatcherFactories, final DeviceFamilySpecification.DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook,
                                  final Set<CliPagination> preferredPagination, final boolean normalizeLineEndings) {
        this.deviceCli = deviceCli;
        this.perPageTimeoutMs = perPageTimeoutMs;
        this.nonPagedTimeoutMs = nonPagedTimeoutMs;
        this.paginationSecurityLimit = paginationSecurityLimit;
        this.requiredPromptValidation = requiredPromptValidation;
        this.promptValidationTime = promptValidationTime;
        this.prb = prb;
        this.allPagination = allPagination;
        this.outputTermination = outputTermination;
        this.driverCommandEchoMatcherFactories = driverCommandEchoMatcherFactories;
        this.driverSpecCommandEchoFormattingHook = driverSpecCommandEchoFormattingHook;
        this.preferredPagination = preferredPagination;
        this.normalizeLineEndings = normalizeLineEndings;
    }
}
