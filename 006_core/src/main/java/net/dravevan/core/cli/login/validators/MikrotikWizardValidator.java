/*
 * Confirms the wizard state only if the text contains 192.168.88.1. After that, quiet output
 * passes, and new output passes only when ALLOWED_NEW_DATA_REGEX finds a match in the peeked
 * buffer.
 */
package net.dravevan.core.cli.login.validators;

import java.io.IOException;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.states.State;

public final class MikrotikWizardValidator implements StateValidator {

    private static final Pattern ALLOWED_NEW_DATA_REGEX;

    static {
        // Matching is case-insensitive, and because DOTALL is off the warning must sit on one
        // line. It may follow one line break and be followed by at most two line breaks before the
        // end of input.
        ALLOWED_NEW_DATA_REGEX = Pattern.compile("(?i)(?:\\r\\n|\\r|\\n)?" +
                "If.+?connect.+IP.+?you.+?you.+?disconnecte?d?\\.?(?:\\r\\n|\\r|\\n){0,2}$");
    }

    @Override
    public boolean validateState(CliLoginDataCollector dataCollector,
                                 State stateToCheck,
                                 String currentData,
                                 String allCollectedData) throws IOException {
        if ((allCollectedData + currentData).contains("192.168.88.1")) {
            boolean anyNewDataReceived = dataCollector.anyNewDataReceived(5000);
            if (anyNewDataReceived) {
                String newDataForValidation = dataCollector.peekExpectBuffer("");
                return ALLOWED_NEW_DATA_REGEX.matcher(newDataForValidation).find();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
