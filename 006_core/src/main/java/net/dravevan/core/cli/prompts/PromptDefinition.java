/*
 * Describes one device prompt as a prefix regex, an optional learn regex and a suffix regex. A
 * definition supports learning exactly when its learn regex is non-null. It produces three forms.
 * The generic form keeps the learn regex inline. The learning form anchors to line start, captures
 * the learn part as group 1 and always ends at end of input. The learned form quotes a previously
 * captured string and loosens a trailing numeric index so that numbered siblings match too.
 */
package net.dravevan.core.cli.prompts;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generic definition of device prompt detection.
 */
public abstract class PromptDefinition {

    protected static final String EOS = "$";

    /**
     * One of . - _ # : followed by one to three digits and an optional space.
     */
    private static final String INCREMENTAL_PROMPT_REGEX = "[\\.\\-_#:]\\d{1,3} ?";

    public abstract String getPrefixRegex();

    public abstract String getLearnRegex();

    public abstract String getSuffixRegex();

    public final String getPromptRegex(boolean withEOS) {
        if (this.supportsLearning()) {
            return this.getPrefixRegex() + this.getLearnRegex() + this.getSuffixRegex() + (withEOS ? EOS : "");
        } else {
            return this.getPrefixRegex() + this.getSuffixRegex() + (withEOS ? EOS : "");
        }
    }

    public final String getPromptRegex() {
        return this.getPromptRegex(true);
    }

    public final String getPromptRegexForLearning() {
        if (this.supportsLearning()) {
            String prefix;
            // The anchor is added only when missing, so prefixes that already start with it are
            // not doubled.
            if (this.getPrefixRegex().startsWith("(?m)^(?-m)")) {
                prefix = this.getPrefixRegex();
            } else {
                prefix = "(?m)^(?-m)" + this.getPrefixRegex();
            }

            return prefix + "(" + this.getLearnRegex() + ")" + this.getSuffixRegex() + EOS;
        } else {
            // No capture group here, so a match leaves nothing to learn.
            return this.getPrefixRegex() + this.getSuffixRegex() + EOS;
        }
    }

    /**
     * For learned "ZXY01_ZAQ_10", the lazy group stops at "ZXY01_ZAQ", because "_10" fits the
     * index pattern. The result is "\QZXY01_ZAQ\E" plus the index pattern, so "ZXY01_ZAQ_11" also
     * matches. "router" has no index and is quoted whole. \Q...\E makes regex characters in the
     * learned text literal.
     */
    public String getPromptRegex(String learnedString, boolean withEOS) {
        if (this.supportsLearning()) {
            Matcher matcher = Pattern.compile("(.+?)" + INCREMENTAL_PROMPT_REGEX + EOS).matcher(learnedString);
            if (matcher.find()) {
                learnedString = "\\Q" + matcher.group(1) + "\\E" + INCREMENTAL_PROMPT_REGEX;
            } else {
                learnedString = "\\Q" + learnedString + "\\E";
            }

            return this.getPrefixRegex() + learnedString + this.getSuffixRegex() + (withEOS ? EOS : "");
        } else {
            return this.getPrefixRegex() + this.getSuffixRegex() + (withEOS ? EOS : "");
        }
    }

    public String getPromptRegex(String learnedString) {
        return this.getPromptRegex(learnedString, true);
    }

    public final boolean supportsLearning() {
        return this.getLearnRegex() != null;
    }

}
