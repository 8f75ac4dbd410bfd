/*
 * Answers a prompt that asks for ctrl plus a key. Group 1 of the pattern supplied at construction
 * captures the key, which is lowercased and looked up among VT100Constants by control character.
 * The string value of the matching constant is then sent through send. IllegalStateException is
 * thrown when nothing matches, when the key is not exactly one character, or when no constant has
 * that character.
 */
package net.dravevan.core.cli.login.resolvers;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;
import net.dravevan.core.cli.constants.VT100Constants;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiredArgsConstructor
public final class CtrlPlusCharRequiredResolver implements StateResolver {

    private static final Logger log = LoggerFactory.getLogger(CtrlPlusCharRequiredResolver.class);

    private final Pattern sequenceDetectionRegex;

    @Override
    public void resolveStep(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, States previousState, String dataSincePreviousState) throws IOException {
        Matcher matcher = sequenceDetectionRegex.matcher(dataSincePreviousState);

        if (matcher.find()) {
            // Lowercasing means a captured "C" is compared as "c" against each constant's control
            // character.
            String controlKey = matcher.group(1).toLowerCase();

            if (controlKey.length() != 1) {
                throw new IllegalStateException("VT100 control key length was greater than 1");
            }

            VT100Constants sendSequence = null;

            // The labelled break stops at the first constant whose control character equals the
            // key, so if two constants share one, the one declared first is used.
            SEQUENCE_FINDING:
            for (VT100Constants sequence : VT100Constants.values()) {
                if (sequence.getControlCharacter().equals(controlKey)) {
                    sendSequence = sequence;
                    break SEQUENCE_FINDING;
                }
            }

            if (sendSequence == null) {
                throw new IllegalStateException("Control sequence not found in list of supported control sequences");
            }

            log.trace("Resolving 'Press ctrl+key to continue' on '{}:{}', sending 'ctrl+{}'", deviceAddress, devicePort, sendSequence.getControlCharacter());
            deviceCli.send(sendSequence.getStringValue());
            return;
        }

        throw new IllegalStateException("State ctrl+key matched, but resolver cannot find continue key");
    }
}
