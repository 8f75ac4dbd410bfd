/*
 * Static, stateless helpers that clean raw CLI output text. They remove matches of the
 * CliConstants VT100 and non-printable patterns, convert CR and CRLF to LF, collapse repeated
 * newlines, trim trailing spaces and tabs from each line, and drop leading or trailing empty
 * lines. Each helper takes a String and returns the result, so callers chain them, and
 * cliOutputCollectionFiltering is one such chain.
 */
package net.dravevan.core.cli.formatting;

import net.dravevan.core.cli.constants.CliConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CliOutputFormatter {

    private static final Logger log = LoggerFactory.getLogger(CliOutputFormatter.class);

    public static String cliOutputCollectionFiltering(String text, boolean normalizeLineEndings) {
        text = stripVt100Characters(text);
        text = stripNonprintableCharacters(text);

        if (normalizeLineEndings) return normalizeLineEndings(text);

        return text;
    }

    /**
     * Replaces all line endings {@code \r\n} and {@code \r} with {@code \n}
     *
     * @param text text to normalize line endings in
     * @return original text with normalized line endings
     */
    public static String normalizeLineEndings(String text) {
        // CRLF must be replaced before a lone CR, otherwise every "\r\n" would turn into "\n\n".
        text = text.replace("\r\n", "\n"); // replace all CRLFs with LFs
        text = text.replace("\r", "\n"); // replace all CRs with LFs
        return text;
    }

    /**
     * Finds the shortest run of consecutive newlines and, if it is longer than one, replaces each
     * occurrence of that run length with a single newline; e.g. "a\n\nb\n\n\n\nc" has a minimum
     * run of 2 and becomes "a\nb\n\nc".
     */
    public static String deduplicateLineTermination(String text) {
        if (!text.contains("\n")) {
            return text;
        }

        int index = 0;
        int commonCount = Integer.MAX_VALUE;
        StringBuilder sb = new StringBuilder(text);
        while (true) {
            index = sb.indexOf("\n", index);
            if (index == -1) {
                break;
            }

            int lineCount = 1;
            while (index + lineCount != sb.length() && sb.charAt(index + lineCount) == '\n') {
                /* increment until edge case at end of string */
                lineCount++;
            }

            index += lineCount;

            if (lineCount < commonCount) {
                commonCount = lineCount;
            }
        }

        if (commonCount == 1) {
            /* no change needed */
            return text;
        }

        StringBuilder spacing = new StringBuilder();
        for (int i = 0; i < commonCount; i++) {
            spacing.append('\n');
        }
        return text.replace(spacing.toString(), "\n");
    }

    /**
     * Walks the text line by line: at each newline, or at the end of the text, it deletes spaces
     * and tabs backwards from the character just before it, then resumes the search after that
     * newline.
     */
    public static String trimTailingWhitespace(String text) {
        int index = 0;
        StringBuilder sb = new StringBuilder(text);
        while (true) {
            int lineIndex = sb.indexOf("\n", index);
            if (lineIndex == -1) {
                index = sb.length();
            } else {
                index = lineIndex;
            }

            int removedWsCount = 0;
            while (index != 0) {
                index--;
                if (sb.charAt(index) == ' ' || sb.charAt(index) == '\t') {
                    sb.deleteCharAt(index);
                    removedWsCount++;
                } else {
                    break;
                }
            }

            if (lineIndex == -1) {
                break;
            }
            // Deletions shifted the newline left by removedWsCount, so this points just past it;
            // e.g. "ab  \ncd" loses two spaces, the newline moves from 4 to 2, and the next search
            // starts at 3.
            index = lineIndex - removedWsCount + 1;
        }
        return sb.toString();
    }

    /**
     * Drops everything up to and including the first newline; text without a newline is returned
     * unchanged rather than emptied.
     */
    public static String trimFirstLine(String text) {
        if (!text.contains("\n")) {
            return text;
        }
        return text.substring(text.indexOf('\n') + 1);
    }

    /**
     * Keeps text through the last newline and drops an unterminated final line; e.g. "a\nb"
     * becomes "a\n".
     */
    public static String trimEndToLastNewline(String text) {
        if (!text.contains("\n")) {
            return text;
        }
        return text.substring(0, text.lastIndexOf('\n') + 1);
    }

    /**
     * Strips leading and trailing newlines, then appends exactly one; e.g. "\n\nabc\n\n" gives
     * "abc\n", while "\n" gives "\n" because both trims return empty.
     */
    public static String trimEmptyLines(String text) {
        if (!text.contains("\n")) {
            return text;
        }

        text = trimBeginningEmptyLines(text);

        text = trimEndingEmptyLines(text);

        return text + "\n";
    }

    public static String trimBeginningEmptyLines(String text) {
        if (!text.contains("\n")) {
            return text;
        }

        if (text.equals("\n")) {
            return "";
        } else {
            log.trace("Stripping empty lines from beginning of backup");

            // The isEmpty check stops charAt from failing when the text consists only of newlines.
            while (!text.isEmpty() && text.charAt(0) == '\n') {
                text = text.substring(1);
            }

            return text;
        }
    }

    public static String stripVt100Characters(String text) {
        return CliConstants.VT100_CONTROL_CHARACTER_FORMATTING.matcher(text).replaceAll("");
    }

    private static String stripNonprintableCharacters(String text) {
        return CliConstants.NON_PRINTABLE_CHARACTER.matcher(text).replaceAll("");
    }

    private static String trimEndingEmptyLines(String text) {
        if (!text.contains("\n")) {
            return text;
        }

        if (text.equals("\n")) {
            return "";
        } else {
            log.trace("Stripping empty lines from ending of backup");

            while (!text.isEmpty()) {
                final int lastCharPos = text.length() - 1;
                if (text.charAt(lastCharPos) != '\n') {
                    return text;
                }

                text = text.substring(0, lastCharPos);
            }
            return text;
        }
    }

    private CliOutputFormatter() {

    }
}
