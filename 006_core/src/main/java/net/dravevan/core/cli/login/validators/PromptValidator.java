/*
 * Confirms a detected prompt when no new data arrives within the collector's own login prompt
 * validation limit.
 */
package net.dravevan.core.cli.login.validators;

import java.io.IOException;

import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.states.State;

public final class PromptValidator implements StateValidator {

    @Override
    public boolean validateState(CliLoginDataCollector dataCollector, State stateToCheck, String currentData, String allCollectedData) throws IOException {
        return !dataCollector.anyNewDataReceived(dataCollector.getLoginPromptValidationLimit());
    }
}
