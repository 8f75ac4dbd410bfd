/*
 * Holds the immutable result of one CLI collection: the output text, the number of pages
 * retrieved, and what ended the collection, either a matched prompt or an extra termination.
 * Lombok @Data supplies getters, equals, hashCode and toString; the fields are final, so there are
 * no setters.
 */
package net.dravevan.core.cli.interaction;

import lombok.Data;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

@Data
public final class CollectionResult {

    private static final String ILLEGAL_OBJECT_STATE_MESSAGE = "Object state not valid";

    /**
     * Collected output from device, formatted by the driver's command echo formatting hook if one was given.
     */
    private final String output;

    private final int pagesRetrieved;

    private final String matchedPrompt;

    private final String matchedExtraTermination;

    public CollectionResult(String output, int pagesRetrieved, String matchedPrompt, String matchedExtraTermination) {
       // Passes no command and no hook, so the output is stored unchanged.
       this(output, pagesRetrieved, matchedPrompt, matchedExtraTermination, null, null);
    }

    public CollectionResult(String output, int pagesRetrieved, String matchedPrompt, String matchedExtraTermination, String command, DeviceFamilySpecification.DriverSpecCommandEchoFormattingHook driverSpecCommandEchoFormattingHook) {
        // Output must be non-null and at least one of prompt or extra termination must be set, so
        // every instance records how collection ended; either failure throws
        // IllegalStateException.
        if(output == null) {
            throw new IllegalStateException(ILLEGAL_OBJECT_STATE_MESSAGE);
        }

        if(matchedPrompt == null && matchedExtraTermination == null) {
            throw new IllegalStateException(ILLEGAL_OBJECT_STATE_MESSAGE);
        }

        // The hook receives the raw output and the command, and only its return value is stored,
        // so the raw text is not kept.
        if(driverSpecCommandEchoFormattingHook != null) {
            this.output = driverSpecCommandEchoFormattingHook.format(output, command);
        } else {
            this.output = output;
        }

        this.pagesRetrieved = pagesRetrieved;
        this.matchedPrompt = matchedPrompt;
        this.matchedExtraTermination = matchedExtraTermination;
    }

    /**
     * @return the matched prompt, or the matched extra termination if no prompt matched
     */
    public String getTerminationData() {
        // A prompt takes precedence: when both are set, the extra termination is not returned.
        if(promptMatched()) {
            return matchedPrompt;
        }

        if(extraTerminationMatched()) {
            return matchedExtraTermination;
        }

        return null;
    }

    public boolean promptMatched() {
        return matchedPrompt != null;
    }

    public boolean extraTerminationMatched() {
        return matchedExtraTermination != null;
    }
}
