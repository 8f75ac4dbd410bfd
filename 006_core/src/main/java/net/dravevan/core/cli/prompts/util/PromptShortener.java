/*
 * Builds a regex that accepts a learned prompt in full or cut to its first 12 characters (and
 * first 20 when longer than 20), placed between caller-supplied prefix and suffix regexes.
 */
package net.dravevan.core.cli.prompts.util;

public final class PromptShortener {

    public static String getPromptRegexWithShorts(String prefixRegex, String learnedString, String suffixRegex) {
        // A 15-character prompt gives prefix(\Q first 12 \E|\Q all 15 \E)suffix. Any prompt of 12
        // characters or fewer throws.
        if (learnedString.length() > 12) {
            StringBuilder regex = new StringBuilder()
                    .append(prefixRegex)
                    .append("(")
                    .append("\\Q")
                    .append(learnedString, 0, 12)
                    .append("\\E|");
            if (learnedString.length() > 20) {
                regex.append("\\Q");
                regex.append(learnedString, 0, 20);
                regex.append("\\E|");
            }
            regex.append("\\Q");
            regex.append(learnedString);
            regex.append("\\E");
            regex.append(")");
            regex.append(suffixRegex);

            return regex.toString();
        } else {
            throw new IllegalArgumentException("This class should never be called with a prompt shorter than 12 characters");
        }
    }
}
