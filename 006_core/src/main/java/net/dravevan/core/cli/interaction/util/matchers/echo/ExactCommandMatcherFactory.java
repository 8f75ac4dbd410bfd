package net.dravevan.core.cli.interaction.util.matchers.echo;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;

/**
 * Check if the device echoes back the command as it was locally entered with <i>assertSend</i> method call.
 */
public final class ExactCommandMatcherFactory extends CommandEchoMatcherFactory {

    @Override
    protected Matcher<Result> buildMatcher(final String command) {
        // Succeeds only when the command appears verbatim anywhere in the buffer. Changed spacing
        // or a line wrap inside the echo makes it fail.
        return Matchers.contains(command);
    }
}
