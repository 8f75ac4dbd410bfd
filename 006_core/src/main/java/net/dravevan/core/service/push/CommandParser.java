package net.dravevan.core.service.push;

import com.google.common.base.Charsets;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.formatting.CliOutputFormatter;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Parses the raw push input into push commands, expanding command macros such as enter / wait modifiers
 * and HEX control sequences, which are replaced with the characters they encode.
 */
final class CommandParser {

    private static final Logger log = LoggerFactory.getLogger(CommandParser.class);

    /**
     * The lookbehind skips macros escaped with a backslash. fixEscapedMacros later strips that
     * backslash.
     */
    private static final Pattern ENTER_MODIFIER = Pattern.compile("(?<!\\\\)\\$\\[((?:no-)?enter)\\]");
    private static final Pattern WAIT_MODIFIER = Pattern.compile("(?<!\\\\)\\$\\[((?:no-)?wait)\\]");
    private static final Pattern CONTROL_SEQUENCE = Pattern.compile("(?<!\\\\)\\$\\[0x([0-9a-fA-F]{2})\\]");
    /**
     * Matches any unescaped $[...] still left, so it must only run after the known macros have
     * been expanded.
     */
    private static final Pattern INVALID_MACRO = Pattern.compile("(?<!\\\\)(\\$\\[.*?\\])");
    /**
     * Matches only the backslash-dollar in front of [...]. The replacement "\\$" writes a literal
     * "$".
     */
    private static final Pattern ESCAPED_MACRO = Pattern.compile("\\\\\\$(?=\\[.*?\\])");

    static List<PushCommand> getCommands(String input) {

        input = CliOutputFormatter.normalizeLineEndings(input);
        // With limit -1, "a\n\nb\n" splits into ["a", "", "b", ""]. Only the final "" is dropped,
        // so blank lines between commands stay. An empty input yields no commands.
        String[] rawCommandArray = input.split("\\n", -1);
        //we do not want to process possible empty string after last LF
        //we want to keep empty lines at the beginning and between commands
        //we do this by the original split() method call, since, when calling with negative limit
        //we get empty lines, so we do not need to account for LF at the beginning of a line
        List<String> rawCommands = new ArrayList<>();
        for (int i = 0; i < rawCommandArray.length; i++) {

            if (i == rawCommandArray.length - 1) {
                if (!rawCommandArray[i].equals("")) {
                    rawCommands.add(rawCommandArray[i]);
                }
            } else {
                rawCommands.add(rawCommandArray[i]);
            }

        }

        List<PushCommand> pushCommands = new ArrayList<>();

        for (String line : rawCommands) {
            // trim trailing white space
            line = StringUtils.trimTrailingWhitespace(line);

            // convert each line into a PushCommand and expand the command macros it contains
            PushCommand command = new PushCommand();
            command.setCommand(line);

            // Blank lines remain commands, as empty strings after trailing-whitespace trimming.
            // Macro expansion is skipped for them.
            if (!command.getCommand().trim().isEmpty()) {
                // The order matters. Known macros are consumed first, invalid-macro removal then
                // deletes whatever $[...] remains, and escapes are undone last so escaped macros
                // survive that removal.
                setEnterModifier(command);
                setWaitModifier(command);
                replaceControlSequences(command);
                removeInvalidMacros(command);
                fixEscapedMacros(command);
            }

            pushCommands.add(command);
        }

        return pushCommands;
    }


    private static void setEnterModifier(PushCommand command) {
        // The matcher is rebuilt after each replacement because the text changed. With several
        // modifiers the last one wins, so "$[enter] x $[no-enter]" leaves sendAsLine false.
        for (Matcher matcher = ENTER_MODIFIER.matcher(command.getCommand()); matcher.find(); matcher = ENTER_MODIFIER.matcher(command.getCommand())) {
            if (matcher.group(1).equals("no-enter")) {
                command.setSendAsLine(false);
            } else {
                command.setSendAsLine(true);
            }
            command.setCommand(matcher.replaceFirst(""));
        }
    }


    private static void setWaitModifier(PushCommand command) {
        for (Matcher matcher = WAIT_MODIFIER.matcher(command.getCommand()); matcher.find(); matcher = WAIT_MODIFIER.matcher(command.getCommand())) {
            if (matcher.group(1).equals("no-wait")) {
                command.setWaitForOutput(false);
            } else {
                command.setWaitForOutput(true);
            }
            command.setCommand(matcher.replaceFirst(""));
        }
    }


    private static void replaceControlSequences(PushCommand command) {
        for (Matcher matcher = CONTROL_SEQUENCE.matcher(command.getCommand()); matcher.find(); matcher = CONTROL_SEQUENCE.matcher(command.getCommand())) {
            String vt100Character;
            try {
                // The pattern guarantees exactly two hex digits, giving one byte. A lone byte of
                // 80-FF is not valid UTF-8, and the String constructor turns it into U+FFFD.
                vt100Character = new String(Hex.decodeHex(matcher.group(1).toCharArray()), Charsets.UTF_8);
            } catch (DecoderException e) {
                throw new IllegalArgumentException("Unable to decode hex character, this should never happen", e);
            }
            command.setHasControlCharacter(true);
            // This runs after setEnterModifier, so the setter sees any sendAsLine value that an
            // enter macro set.
            command.setSendAsLineIfNull(false);
            command.setCommand(matcher.replaceFirst(Matcher.quoteReplacement(vt100Character)));
        }
    }


    private static void removeInvalidMacros(PushCommand command) {
        boolean hasInvalidMacro = false;
        Matcher matcher = INVALID_MACRO.matcher(command.getCommand());
        // replaceAll resets the matcher, so every invalid macro is removed, not only the one found
        // first.
        if (matcher.find()) {
            hasInvalidMacro = true;
        }
        if (hasInvalidMacro) {
            log.warn("Unknown / invalid command macro found while trying to expand command '{}', removing it", command.getCommand());
            command.setCommand(matcher.replaceAll(""));
        }
    }


    private static void fixEscapedMacros(PushCommand command) {
        Matcher matcher = ESCAPED_MACRO.matcher(command.getCommand());
        if (matcher.find()) {
            command.setCommand(matcher.replaceAll("\\$"));
        }
    }

    private CommandParser() {
    }
}
