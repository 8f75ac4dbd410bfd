package software.pritanor.tcp.security;

import java.security.SecureRandom;

/**
 * A validation string travels with a random suffix ('#' and 16 hex digits) so that no two
 * messages carry the same plain text; the receiver strips it before comparing.
 */
public final class ValidationStringUtils {

    private static final char SEPARATOR = '#';
    private static final int SUFFIX_HEX_DIGITS = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private ValidationStringUtils() {
    }

    public static String appendSuffix(String validationString) {
        return validationString + SEPARATOR + String.format("%016x", RANDOM.nextLong());
    }

    /**
     * Null when the text carries no well-formed suffix.
     */
    public static String removeSuffix(String text) {
        int index = text.lastIndexOf(SEPARATOR);
        if (index < 0 || text.length() - index - 1 != SUFFIX_HEX_DIGITS
                || !text.substring(index + 1).matches("[0-9a-f]+")) {
            return null;
        }
        return text.substring(0, index);
    }
}
