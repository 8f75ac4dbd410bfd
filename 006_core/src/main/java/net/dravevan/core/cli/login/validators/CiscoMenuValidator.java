/*
 * Confirms the state only when the collector reports no new data within a limit of 5000.
 */
package net.dravevan.core.cli.login.validators;

import java.io.IOException;

import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.states.State;

public final class CiscoMenuValidator implements StateValidator {

    @Override
    public boolean validateState(CliLoginDataCollector dataCollector, State stateToCheck, String currentData, String allCollectedData) throws IOException {
        return !dataCollector.anyNewDataReceived(5000);
    }
}
