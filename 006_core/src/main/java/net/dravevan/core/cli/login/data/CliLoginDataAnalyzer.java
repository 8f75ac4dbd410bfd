package net.dravevan.core.cli.login.data;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;
import net.dravevan.core.cli.login.results.CliLoginStepAnalysisResult;
import net.dravevan.core.cli.login.states.State;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.cli.login.util.DataMatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Picks the login state that follows the current one by polling device output until a following
 * state's detection regex matches, or loginTimeout milliseconds pass.
 */
@RequiredArgsConstructor
public final class CliLoginDataAnalyzer {

    private static final Logger log = LoggerFactory.getLogger(CliLoginDataAnalyzer.class);

    private final CliLoginDataCollector dataCollector;

    private final Map<States, State> stateMap;
    private final String deviceAddress;
    private final int devicePort;
    private final int loginTimeout;

    /**
     * The result's state is null when no following state, NO_DATA_RECEIVED or
     * UNKNOWN_DATA_RECEIVED matched; the result also carries all data read in this call.
     */
    public CliLoginStepAnalysisResult determineNextState(State currentState, String allCollectedData) throws IOException, InterruptedException {
        States nextState = null;
        StringBuilder currentData = new StringBuilder();

        // if only one possible following state exists,
        // and that state does not have stateDetectionRegex,
        // jump to this pre-determined state immediately
        if (currentState.followingStates().size() == 1) {
            States candidateNextStateName = currentState.followingStates().iterator().next();
            State candidateNextState = stateMap.get(candidateNextStateName);
            // If the single following state has a regex, it is not taken on trust: collected data
            // must still match it below.
            if (candidateNextState.stateDetectionRegex() == null) {
                nextState = candidateNextState.state();
            }
        }

        // wait and loop for data
        long opStart = System.currentTimeMillis();
        // An empty read continues at once, but collectData sleeps until 250 ms after its previous
        // read, so this loop does not spin.
        while (nextState == null && System.currentTimeMillis() <= opStart + loginTimeout) {

            // collect new data
            String data = dataCollector.collectData();

            // wait for more data
            if (data.length() == 0) {
                continue;
            }

            // append data to collected buffer
            currentData.append(data);

            // find possible next states matching collected data
            for (States candidateNextStateName : currentState.followingStates()) {
                State candidateNextState = stateMap.get(candidateNextStateName);

                // check if data matches stateDetectionRegex
                DataMatch stateCheck = checkStateDetectionRegex(candidateNextState, currentData.toString());
                if (stateCheck.matched()) {
                    nextState = candidateNextStateName;

                    // return unmatched data to buffer
                    dataCollector.addDataToBuffer(currentData.substring(stateCheck.getMatchIndex()));
                    break;
                }

            }

            // stateToCheck is null when no candidate matched in this pass.
            State stateToCheck = stateMap.get(nextState);
            if (stateToCheck != null && stateToCheck.stateValidator() != null) {
                //found state has stateValidator, check if data is actually valid for login step
                log.trace("'{}' state detected on '{}:{}', validating input before accepting state", stateToCheck.state(), deviceAddress, devicePort);
                boolean isStateValid = stateToCheck.stateValidator().validateState(dataCollector, stateToCheck, currentData.toString(), allCollectedData);

                if (!isStateValid) {
                    //resolved state yielded false result, current login step is invalid
                    //clear resolved state and restart operation, wait for further data
                    nextState = null;
                }
            }
        }

        // no data retrieved after loginTimeout
        if (nextState == null) {
            State noDataState = stateMap.get(States.NO_DATA_RECEIVED);
            // Trimmed, so output that is only whitespace is tested the same as no output.
            DataMatch noDataStateCheck = checkStateDetectionRegex(noDataState, currentData.toString().trim());
            if (noDataStateCheck.matched()) {
                nextState = noDataState.state();
            }
        }

        // unknown data received
        if (nextState == null) {
            State unknownDataState = stateMap.get(States.UNKNOWN_DATA_RECEIVED);
            DataMatch unknownDataStateCheck = checkStateDetectionRegex(unknownDataState, currentData.toString());
            if (unknownDataStateCheck.matched()) {
                nextState = unknownDataState.state();

                // return all collected data to buffer
                dataCollector.addDataToBuffer(currentData.toString());
            }
        }

        return new CliLoginStepAnalysisResult(nextState, currentData.toString());
    }

    /**
     * Patterns are tried in list order and the first one found anywhere wins. It returns the end
     * of that pattern's last occurrence: "#" in "sw#\nsw#" matches ending at 3 and 7, so 7 is
     * returned.
     */
    public static DataMatch checkStateDetectionRegex(State candidateNextState, String data) {
        // States without a regex never match data; they are reached only through the
        // single-follower shortcut in determineNextState.
        if (candidateNextState.stateDetectionRegex() == null) {
            // pre-determined state, no regex check needed
            return DataMatch.failedMatch();
        }

        for (Pattern p : candidateNextState.stateDetectionRegex()) {
            Matcher m = p.matcher(data);
            if (m.find()) {
                int lastMatchEnd = m.end();
                while (m.find()) {
                    // stay at last occurrence of the pattern
                    lastMatchEnd = m.end();
                }
                return DataMatch.successfulMatch(lastMatchEnd);
            }
        }
        return DataMatch.failedMatch();
    }
}
