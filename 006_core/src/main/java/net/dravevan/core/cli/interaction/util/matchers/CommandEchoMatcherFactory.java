package net.dravevan.core.cli.interaction.util.matchers;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;

/**
 * Abstract factory class for {@link CommandEchoMatcherFactory} implementations, does the building from the string
 * input and calls specific implementation for what to do. The implementations will determine the regexes
 * to check the command a device should echo at from the input from factory this is instantiated.
 */
public abstract class CommandEchoMatcherFactory {

    /**
     * Assemble a {@link Matcher} which does not consume the before/match on success.
     *
     * @param command local command it should match
     * @return assembled non-consumable matcher
     */
    public final Matcher<Result> from(final String command) {
        // The wrapped matcher leaves the buffer untouched, so the echo stays available to later
        // matchers.
        return NonConsumingMatcher.from(buildMatcher(command));
    }


    /**
     * Assemble either a {@link NonConsumingMatcher} or simply a {@link Matcher} as defined with the
     * <i>consumesBuffer</i> input.
     *
     * @param command        local command it should match
     * @param consumesBuffer true to use a regular matcher, false to use {@link NonConsumingMatcher}
     * @return assembled consumable (or not) matcher
     */
    public final Matcher<Result> from(final String command, final boolean consumesBuffer) {
        // Only an explicit true returns the consuming matcher. False gives the same wrapped result
        // as the one-argument form.
        if (consumesBuffer) {
            return buildMatcher(command);
        }

        return this.from(command);
    }


    /**
     * Implementations return an ordinary matcher. Whether it consumes input is decided by the
     * public methods.
     */
    protected abstract Matcher<Result> buildMatcher(final String command);

}
