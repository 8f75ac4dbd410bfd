/*
 * Reads the key the device asks for out of the text received since the previous state, and sends
 * that one character through send. The pattern is supplied at construction and must have a capture
 * group 1 that holds the key; only the first match is used.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiredArgsConstructor
public final class CharRequiredResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(CharRequiredResolver.class);

    private final Pattern charDetectionRegex;

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        Matcher matcher = charDetectionRegex.matcher(dataSincePreviousState);

        if (matcher.find()) {
            String sendKey = matcher.group(1);

            // Any capture that is not exactly one character, including an empty one, stops the
            // login with IllegalStateException instead of sending it.
            if (sendKey.length() != 1) {
                throw new IllegalStateException("Key press needed to continue length was greater than 1");
            }

            log.trace("Resolving 'Press key to continue' on '{}:{}', sending '{}'", deviceAddress, devicePort, sendKey);
            deviceCli.send(sendKey);
            return;
        }

        // Reached only when the pattern finds nothing in the received text.
        throw new IllegalStateException("Char required state matched, but resolver cannot find continue key");
    }
}
