/*
 * Wraps an expectit matcher so that a success leaves the input buffer untouched. The wrapper runs
 * the inner matcher on each call and returns a view of its result that forwards everything except
 * the end positions, which it forces to 0. CommandEchoMatcherFactory.from uses it so echo checks
 * can inspect output without removing it.
 */
package net.dravevan.core.cli.interaction.util.matchers;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;

public final class NonConsumingMatcher {

    private NonConsumingMatcher() { }


    public static Matcher<Result> from(final Matcher<Result> matcher) {
        // The inner matcher runs on every invocation, and the wrapper keeps no state between
        // calls.
        return (input, isEof) -> {
            Result result = matcher.matches(input, isEof);
            return new Result() {

                @Override
                public int start() {
                    return result.start();
                }


                @Override
                public int start(final int group) {
                    return result.start(group);
                }


                // The expect engine drops buffered input up to the reported end. Reporting 0 keeps
                // it: a match spanning 0..12 drops nothing instead of 12 characters, so the same
                // text stays available to the next expect call.
                @Override
                public int end() {
                    return 0;
                }


                @Override
                public int end(final int group) {
                    return 0;
                }


                @Override
                public String group() {
                    return result.group();
                }


                @Override
                public String group(final int group) {
                    return result.group(group);
                }


                @Override
                public int groupCount() {
                    return result.groupCount();
                }


                @Override
                public String getInput() {
                    return result.getInput();
                }


                @Override
                public boolean isSuccessful() {
                    return result.isSuccessful();
                }


                @Override
                public String getBefore() {
                    return result.getBefore();
                }


                @Override
                public boolean canStopMatching() {
                    return result.canStopMatching();
                }
            };
        };
    }
}
