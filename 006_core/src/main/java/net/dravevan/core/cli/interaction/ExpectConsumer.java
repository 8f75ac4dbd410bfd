package net.dravevan.core.cli.interaction;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.sf.expectit.ExpectIOException;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.interaction.util.matchers.NonConsumingMatcher;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Utility for "consuming" data from the cached in the ExpectIt instance.
 *
 * <p>
 * This uses the feature of the ExpectIt library that it will try to match whatever the user wants
 * to match to the data that is already in its buffer first, and only after that it tries to read the new data
 * from the stream.
 * </p>
 *
 */
@SuppressWarnings("squid:S1214")
public final class ExpectConsumer {

    /**
     * Reads all data that is available within a very short timeout, removing it from the buffer.
     *
     * @return the read data, or null if there was none
     * @throws IOException on stream error
     */
    public static String consumeBuffer(DeviceCommandLine deviceCli) throws IOException {
        StringBuilder sb = new StringBuilder();
        try {
            //noinspection InfiniteLoopStatement
            while(true) {
                // The loop ends only through the timeout exception; each pass takes whatever is
                // buffered, and 1 ms with no data stops it.
                Result r = deviceCli.withTimeout(1L, TimeUnit.MILLISECONDS).expect(Matchers.anyString());
                sb.append(r.group());
            }
        } catch(ExpectIOException ignored) { //timeout ends the reading
        }

        // Returns null rather than an empty string when nothing was buffered.
        return sb.length() == 0 ? null : sb.toString();
    }

    /**
     * Checks without consuming whether any data arrived after the given data.
     *
     * @return the matched data, or null if nothing new arrived
     */
    public static String peekBuffer(DeviceCommandLine deviceCli, String currentData) throws IOException {
        //Pattern is quoted, because the data might contain special regex characters
        Matcher<Result> newDataMatcher = Matchers.regexp(Pattern.compile(Pattern.quote(currentData) + "(?s)."));

        // The non-consuming matcher leaves the buffer intact for later expects; with current data
        // "abc" and buffer "abcd" it returns "abcd", and the dot matches a line break too.
        try {
            return deviceCli.withTimeout(1L, TimeUnit.MILLISECONDS)
                    .expect(NonConsumingMatcher.from(newDataMatcher)).group();

        } catch(ExpectIOException ignored) {
        }

        return null;
    }

    /**
     * Static utility only, no instances.
     */
    private ExpectConsumer() {
    }

}
