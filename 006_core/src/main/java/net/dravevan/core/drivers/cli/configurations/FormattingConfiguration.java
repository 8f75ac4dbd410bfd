/*
 * Immutable rules for reshaping collected output: whether to drop the first line, optional
 * patterns marking where kept output begins and ends, and paired find and replace lists. Entry i
 * of findRegex goes with entry i of replaceWith. The constructor rejects lists of unequal length.
 * The nested builder gathers entries and snapshots them into unmodifiable lists on build().
 */
package net.dravevan.core.drivers.cli.configurations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class FormattingConfiguration {

    private final boolean stripFirstLine;
    /**
     * Null unless set through the builder, as is stripUntilEndOf.
     */
    private final Pattern stripUpTo;
    private final Pattern stripUntilEndOf;
    private final List<Pattern> findRegex;
    private final List<String> replaceWith;

    /**
     * Constructor used by the builder.
     *
     * @param stripFirstLine    strip line one of output
     * @param stripUpTo         strip everything from beginning of output up to this regex
     * @param stripUntilEndOf   strip everything to the end of output from this regex
     * @param findRegex         find this regex in output
     * @param replaceWith       replace regex with this
     */
    public FormattingConfiguration(boolean stripFirstLine, Pattern stripUpTo,
                                   Pattern stripUntilEndOf,
                                   List<Pattern> findRegex, List<String> replaceWith) {
        // Pairs are matched by index, so sizes must be equal. For example, two patterns and one
        // replacement fail here with IllegalStateException. A null list given directly fails on
        // size() instead; the builder never passes null.
        if (findRegex.size() != replaceWith.size()) {
            throw new IllegalStateException("findRegex and replaceWith size must be equal");
        }

        this.stripFirstLine = stripFirstLine;
        this.stripUpTo = stripUpTo;
        this.stripUntilEndOf = stripUntilEndOf;
        // Kept by reference; only build() copies and wraps the lists.
        this.findRegex = findRegex;
        this.replaceWith = replaceWith;
    }

    public static FormattingConfigurationBuilder builder() {
        return new FormattingConfigurationBuilder();
    }

    /**
     * @return strip the first line of the output
     */
    public boolean isStripFirstLine() {
        return stripFirstLine;
    }

    /**
     * @return strip all lines up to the specified regex
     */
    public Pattern getStripUpTo() {
        return stripUpTo;
    }

    /**
     * @return strip all lines past the specified regex
     */
    public Pattern getStripUntilEndOf() {
        return stripUntilEndOf;
    }

    /**
     * @return list of regex that should be matched in the collected output
     */
    public List<Pattern> getFindRegex() {
        return findRegex;
    }

    /**
     * @return list of replacement strings used for any matches in the collected output
     */
    public List<String> getReplaceWith() {
        return replaceWith;
    }

    public static class FormattingConfigurationBuilder {
        private boolean stripFirstLine;
        private Pattern stripUpTo;
        private Pattern stripUntilEndOf;
        private ArrayList<Pattern> findRegex;
        private ArrayList<String> replaceWith;

        FormattingConfigurationBuilder() {
        }

        public FormattingConfigurationBuilder stripFirstLine(final boolean stripFirstLine) {
            this.stripFirstLine = stripFirstLine;
            return this;
        }

        public FormattingConfigurationBuilder stripUpTo(final Pattern stripUpTo) {
            this.stripUpTo = stripUpTo;
            return this;
        }

        public FormattingConfigurationBuilder stripUntilEndOf(final Pattern stripUntilEndOf) {
            this.stripUntilEndOf = stripUntilEndOf;
            return this;
        }

        /**
         * Patterns pair with replacements by order of addition. For example, find A, find B,
         * replace x, replace y pairs A with x and B with y.
         */
        public FormattingConfigurationBuilder findRegex(final Pattern findRegex) {
            if (this.findRegex == null) {
                this.findRegex = new ArrayList<>();
            }

            this.findRegex.add(findRegex);
            return this;
        }

        /**
         * Appends rather than replaces. A null collection is rejected, but null patterns inside it
         * are copied.
         */
        public FormattingConfigurationBuilder findRegex(final Collection<? extends Pattern> findRegex) {
            if (findRegex == null) {
                throw new NullPointerException("findRegex cannot be null");
            }

            if (this.findRegex == null) {
                this.findRegex = new ArrayList<>();
            }

            this.findRegex.addAll(findRegex);
            return this;
        }

        /**
         * Clears only the patterns. Unless replaceWith is cleared as well, the lengths no longer
         * match and build() fails.
         */
        public FormattingConfigurationBuilder clearFindRegex() {
            if (findRegex != null) {
                findRegex.clear();
            }
            return this;
        }

        /**
         * Creates the list on first use. A null replacement is stored like any other entry.
         */
        public FormattingConfigurationBuilder replaceWith(final String replaceWith) {
            if (this.replaceWith == null) {
                this.replaceWith = new ArrayList<>();
            }

            this.replaceWith.add(replaceWith);
            return this;
        }

        /**
         * Appends to replacements already added one by one, keeping their pairing order.
         */
        public FormattingConfigurationBuilder replaceWith(final Collection<? extends String> replaceWith) {
            if (replaceWith == null) {
                throw new NullPointerException("replaceWith cannot be null");
            }

            if (this.replaceWith == null) {
                this.replaceWith = new ArrayList<>();
            }

            this.replaceWith.addAll(replaceWith);
            return this;
        }

        /**
         * Clears only the replacements, so the same length rule applies as for clearFindRegex.
         */
        public FormattingConfigurationBuilder clearReplaceWith() {
            if (replaceWith != null) {
                replaceWith.clear();
            }
            return this;
        }

        public FormattingConfiguration build() {
            List<Pattern> findRegex;
            // Sizes are mapped to immutable lists: none (or never set) gives an empty list, one
            // gives a singleton, and more gives an unmodifiable copy. Changing the builder
            // afterwards does not affect the result.
            switch (this.findRegex == null ? 0 : this.findRegex.size()) {
                case 0:
                    findRegex = Collections.emptyList();
                    break;
                case 1:
                    findRegex = Collections.singletonList(this.findRegex.get(0));
                    break;
                default:
                    findRegex = Collections.unmodifiableList(new ArrayList<>(this.findRegex));
            }

            List<String> replaceWith;
            // Same snapshot rule as for the patterns, so both lists reach the constructor in the
            // order they were added.
            switch (this.replaceWith == null ? 0 : this.replaceWith.size()) {
                case 0:
                    replaceWith = Collections.emptyList();
                    break;
                case 1:
                    replaceWith = Collections.singletonList(this.replaceWith.get(0));
                    break;
                default:
                    replaceWith = Collections.unmodifiableList(new ArrayList<>(this.replaceWith));
            }

            // The size check in the constructor runs here, so a mismatched builder fails at build
            // time and not earlier.
            return new FormattingConfiguration(stripFirstLine, stripUpTo, stripUntilEndOf, findRegex, replaceWith);
        }

        @Override
        public String toString() {
            return "FormattingConfiguration.FormattingConfigurationBuilder(stripFirstLine=" + this.stripFirstLine + ", stripUpTo=" + this.stripUpTo + ", stripUntilEndOf=" + this.stripUntilEndOf + ", findRegex=" + this.findRegex + ", replaceWith=" + this.replaceWith + ")";
        }
    }
}
