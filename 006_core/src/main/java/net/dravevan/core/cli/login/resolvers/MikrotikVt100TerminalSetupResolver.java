/*
 * Answers VT100 queries found in the text received since the previous state, once
 * CliConstants.MIKROTIK_VT100_TERMINAL_SETUP_REGEX matches there; otherwise it throws
 * IllegalStateException. Terminal-identify requests (ESC Z) get one reply however many were seen.
 * Each cursor-position request (ESC [6n) gets its own reply. The identify reply is sent before the
 * cursor replies.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;
import java.util.regex.Matcher;

import lombok.AllArgsConstructor;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AllArgsConstructor
public final class MikrotikVt100TerminalSetupResolver implements StateResolver {
    private static final Logger log = LoggerFactory.getLogger(MikrotikVt100TerminalSetupResolver.class);

    private static final String ESCAPE = "\u001b";

    private static final String SET_TERMINAL_TYPE = ESCAPE + "Z";
    private static final String SET_CURSOR_LOCATION = ESCAPE + "[6n";

    /**
     * Column reported in every cursor-position reply, with the row fixed at 1; for a width of 80,
     * each reply is ESC [1;80R.
     */
    private final int terminalWidth;

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        Matcher matcher = CliConstants.MIKROTIK_VT100_TERMINAL_SETUP_REGEX.matcher(dataSincePreviousState);

        if (matcher.find()) {
            log.trace("Resolving MikroTik VT100 terminal setup on '{}:{}'", deviceAddress, devicePort);

            int terminalTypeRequests = StringUtils.countMatches(dataSincePreviousState, SET_TERMINAL_TYPE);
            int cursorLocationRequests = StringUtils.countMatches(dataSincePreviousState, SET_CURSOR_LOCATION);

            if (terminalTypeRequests > 0) {
                deviceCli.send(ESCAPE + "[?1;2c");
            }

            if (cursorLocationRequests > 0) {
                String answerTemplate = ESCAPE + "[1;$R";
                answerTemplate = answerTemplate.replace("$", String.valueOf(terminalWidth));

                // The replies are joined and sent in a single send call; two requests at width 80
                // give ESC [1;80R ESC [1;80R.
                String answer = StringUtils.repeat(answerTemplate, cursorLocationRequests);
                deviceCli.send(answer);
            }

            return;
        }

        throw new IllegalStateException("State MikroTik VT100 terminal setup matched, but resolver cannot find VT100 request");
    }
}
