/*
 * Check run with the collector, the candidate state, the current data and all collected data; true
 * confirms the state.
 */
package net.dravevan.core.cli.login.validators;

import java.io.IOException;

import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.states.State;

public interface StateValidator {

    boolean validateState(CliLoginDataCollector dataCollector, State stateToCheck, String currentData, String allCollectedData) throws IOException, InterruptedException;
}
