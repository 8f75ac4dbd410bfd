/*
 * Confirms the state when the collector reports no new data within the validation time given to
 * the constructor, so each instance can use its own wait.
 */
package net.dravevan.core.cli.login.validators;

import java.io.IOException;

import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.states.State;

public final class MikrotikVt100TerminalSetupValidator implements StateValidator {

    private final int validationTime;

    @Override
    public boolean validateState(CliLoginDataCollector dataCollector, State stateToCheck, String currentData, String allCollectedData) throws IOException {
        return !dataCollector.anyNewDataReceived(this.validationTime);
    }

    public MikrotikVt100TerminalSetupValidator(final int validationTime) {
        this.validationTime = validationTime;
    }
}
