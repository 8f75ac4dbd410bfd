/*
 * Pairs the state chosen by one login step analysis with the text read from the CLI during that
 * step. Both fields are final and are set only by the constructor, so an instance never changes
 * after it is built.
 */
package net.dravevan.core.cli.login.results;

import net.dravevan.core.cli.login.states.States;

/**
 * Result of a single login step analysis.
 */
public final class CliLoginStepAnalysisResult {

    private final States nextState;
    private final String retrievedData;

    public States getNextState() {
        return nextState;
    }

    public String getRetrievedData() {
        return retrievedData;
    }

    public CliLoginStepAnalysisResult(final States nextState,
                                      final String retrievedData) {
        this.nextState = nextState;
        this.retrievedData = retrievedData;
    }
}
