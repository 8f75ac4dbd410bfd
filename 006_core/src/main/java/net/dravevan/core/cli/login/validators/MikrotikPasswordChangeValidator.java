/*
 * Confirms the state only if the text so far contains "Change your password" and the collector
 * then reports no new data within a 5000 limit. Otherwise it fails without waiting.
 */
package net.dravevan.core.cli.login.validators;

import java.io.IOException;

import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.states.State;

public final class MikrotikPasswordChangeValidator implements StateValidator {

    @Override
    public boolean validateState(CliLoginDataCollector dataCollector, State stateToCheck, String currentData, String allCollectedData) throws IOException {
        if ((allCollectedData + currentData).contains("Change your password")) {
            return !dataCollector.anyNewDataReceived(5000);
        } else {
            return false;
        }
    }
}
