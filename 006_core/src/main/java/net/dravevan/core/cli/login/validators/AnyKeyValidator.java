/*
 * Confirms a state by sleeping five seconds, collecting whatever arrived, and re-running the
 * state's detection regex over currentData followed by that new data.
 */
package net.dravevan.core.cli.login.validators;

import java.io.IOException;

import net.dravevan.core.cli.login.data.CliLoginDataAnalyzer;
import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.states.State;
import net.dravevan.core.cli.login.util.DataMatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AnyKeyValidator implements StateValidator {

    private static final Logger log = LoggerFactory.getLogger(AnyKeyValidator.class);

    @Override
    public boolean validateState(CliLoginDataCollector dataCollector, State stateToCheck, String currentData, String allCollectedData) throws IOException, InterruptedException {
        Thread.sleep(5000L);
        String validationData = dataCollector.collectData();

        DataMatch stateCheck = CliLoginDataAnalyzer.checkStateDetectionRegex(stateToCheck, currentData + validationData);
        if (!stateCheck.matched()) {
            // On a failed check the newly collected text is passed back to the collector's buffer
            // so later steps still receive it. On success it is not passed back.
            dataCollector.addDataToBuffer(validationData);
            return false;
        } else {
            return true;
        }
    }
}
