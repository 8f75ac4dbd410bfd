/*
 * Holds an immutable phase-two driver setup: enable and configure flags, an optional CLI section
 * pair, an echo-wait flag and a list of P2Check entries, each pairing a command with a Matcher, a
 * required Pattern, or both. Instances come only from Phase2ConfigurationBuilder, which gathers
 * checks into a mutable list and in build() freezes them into an empty, singleton or unmodifiable
 * copy before calling the private constructor. The constructor then requires a non-empty list,
 * turns a lone ignored() check into an empty list, and otherwise demands at least one check with a
 * Matcher.
 */
package net.dravevan.core.drivers.cli.configurations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.util.pair.Pair;

public final class Phase2Configuration {

    private final boolean requiresEnable;
    private final boolean requiresConfigure;
    private final Pair<String, String> cliSectionSpec;
    private final List<Phase2Configuration.P2Check> p2checks;
    private final boolean waitForCommandEcho;

    /**
     * Validates the frozen check list. An empty list throws, so a builder with no checks, or one
     * built right after clearP2checks(), never yields an instance.
     */
    private Phase2Configuration(boolean requiresEnable, boolean requiresConfigure, Pair<String, String> requiresSection, List<Phase2Configuration.P2Check> p2checks, Boolean waitForCommandEcho) {
        if (p2checks != null && !p2checks.isEmpty()) {
            // A single ignored() check is the way to opt out of checks and gives an empty list.
            // With two or more checks, an ignored entry is kept as is and the matcher rule below
            // still applies.
            if (p2checks.size() == 1 && p2checks.iterator().next().isIgnored()) {
                this.p2checks = Collections.emptyList();
            } else {
                // find() checks carry no Matcher, so a list made only of them, for example
                // [find("show version", p)], counts 0 and throws.
                long matcherCount = p2checks.stream().filter((c) -> c.matcher != null).count();
                if (matcherCount <= 0L) {
                    throw new IllegalStateException("Driver must specify at least one matcher in P2");
                }

                this.p2checks = p2checks;
            }

            this.requiresEnable = requiresEnable;
            this.requiresConfigure = requiresConfigure;
            this.cliSectionSpec = requiresSection;
            // Null means the builder never set the flag, and it becomes true, so echo waiting is
            // on unless waitForCommandEcho(false) was called.
            if (waitForCommandEcho == null) {
                this.waitForCommandEcho = true;
            } else {
                this.waitForCommandEcho = waitForCommandEcho;
            }

        } else {
            throw new IllegalStateException("Driver must specify at least one P2 check");
        }
    }

    public static Phase2Configuration.Phase2ConfigurationBuilder builder() {
        return new Phase2Configuration.Phase2ConfigurationBuilder();
    }

    public boolean isRequiresEnable() {
        return this.requiresEnable;
    }

    public boolean isRequiresConfigure() {
        return this.requiresConfigure;
    }

    public Pair<String, String> getCliSectionSpec() {
        return this.cliSectionSpec;
    }

    public List<Phase2Configuration.P2Check> getP2checks() {
        return this.p2checks;
    }

    public boolean isWaitForCommandEcho() {
        return this.waitForCommandEcho;
    }

    /**
     * One check made of a command, an optional Matcher with the potential value it yields on a
     * match, and an optional Pattern. The four factories fill these combinations, and the
     * constructor is private.
     */
    public static final class P2Check {
        private final String command;
        private final Matcher matcher;
        private final int potentialOnMatch;
        private final Pattern requiredRegex;

        public static Phase2Configuration.P2Check match(String command, Matcher matcher, int potentialOnMatch) {
            return new Phase2Configuration.P2Check(command, matcher, potentialOnMatch, (Pattern) null);
        }

        public static Phase2Configuration.P2Check matchAndFind(String command, Matcher matcher, int potentialOnMatch, Pattern requiredRegex) {
            return new Phase2Configuration.P2Check(command, matcher, potentialOnMatch, requiredRegex);
        }

        /**
         * Has no Matcher and a potential of 0, so it never counts toward the at-least-one-matcher
         * rule.
         */
        public static Phase2Configuration.P2Check find(String command, Pattern requiredRegex) {
            return new Phase2Configuration.P2Check(command, (Matcher) null, 0, requiredRegex);
        }

        /**
         * All three references are null, which marks the opt-out check that the outer constructor
         * turns into an empty list when it is the only one.
         */
        public static Phase2Configuration.P2Check ignored() {
            return new Phase2Configuration.P2Check((String) null, (Matcher) null, 0, (Pattern) null);
        }

        /**
         * potentialOnMatch is not tested, so any check with a null command, matcher and pattern
         * counts as ignored.
         */
        private boolean isIgnored() {
            return this.command == null && this.matcher == null && this.requiredRegex == null;
        }

        public String getCommand() {
            return this.command;
        }

        public Matcher getMatcher() {
            return this.matcher;
        }

        public int getPotentialOnMatch() {
            return this.potentialOnMatch;
        }

        public Pattern getRequiredRegex() {
            return this.requiredRegex;
        }

        private P2Check(final String command, final Matcher matcher, final int potentialOnMatch, final Pattern requiredRegex) {
            this.command = command;
            this.matcher = matcher;
            this.potentialOnMatch = potentialOnMatch;
            this.requiredRegex = requiredRegex;
        }
    }

    public static class Phase2ConfigurationBuilder {
        private boolean requiresEnable;
        private boolean requiresConfigure;
        private Pair<String, String> requiresSection;
        /**
         * Stays null until a check is added, and build() treats that as zero checks.
         */
        private ArrayList<Phase2Configuration.P2Check> p2checks;
        private Boolean waitForCommandEcho;

        Phase2ConfigurationBuilder() {
        }

        public Phase2Configuration.Phase2ConfigurationBuilder requiresEnable(final boolean requiresEnable) {
            this.requiresEnable = requiresEnable;
            return this;
        }

        public Phase2Configuration.Phase2ConfigurationBuilder requiresConfigure(final boolean requiresConfigure) {
            this.requiresConfigure = requiresConfigure;
            return this;
        }

        public Phase2Configuration.Phase2ConfigurationBuilder requiresSection(final Pair<String, String> requiresSection) {
            this.requiresSection = requiresSection;
            return this;
        }

        public Phase2Configuration.Phase2ConfigurationBuilder p2check(final Phase2Configuration.P2Check p2check) {
            if (this.p2checks == null) {
                this.p2checks = new ArrayList<>();
            }

            this.p2checks.add(p2check);
            return this;
        }

        /**
         * Rejects a null collection outright, then appends its elements after any checks already
         * added, so calls accumulate rather than replace.
         */
        public Phase2Configuration.Phase2ConfigurationBuilder p2checks(final Collection<? extends Phase2Configuration.P2Check> p2checks) {
            if (p2checks == null) {
                throw new NullPointerException("p2checks cannot be null");
            } else {
                if (this.p2checks == null) {
                    this.p2checks = new ArrayList<>();
                }

                this.p2checks.addAll(p2checks);
                return this;
            }
        }

        /**
         * Empties the list but keeps it allocated, and building right after this throws because no
         * checks remain.
         */
        public Phase2Configuration.Phase2ConfigurationBuilder clearP2checks() {
            if (this.p2checks != null) {
                this.p2checks.clear();
            }

            return this;
        }

        public Phase2Configuration.Phase2ConfigurationBuilder waitForCommandEcho(final Boolean waitForCommandEcho) {
            this.waitForCommandEcho = waitForCommandEcho;
            return this;
        }

        public Phase2Configuration build() {
            List<Phase2Configuration.P2Check> p2checks;
            // The builder's list is copied, so checks added after build() do not reach the built
            // configuration. For example, two checks give an unmodifiable copy of size 2, and one
            // check gives a singleton list.
            switch (this.p2checks == null ? 0 : this.p2checks.size()) {
                case 0:
                    p2checks = Collections.emptyList();
                    break;
                case 1:
                    p2checks = Collections.singletonList(this.p2checks.get(0));
                    break;
                default:
                    p2checks = Collections.unmodifiableList(new ArrayList<>(this.p2checks));
            }

            return new Phase2Configuration(this.requiresEnable, this.requiresConfigure, this.requiresSection, p2checks, this.waitForCommandEcho);
        }

        @Override
        public String toString() {
            return "Phase2Configuration.Phase2ConfigurationBuilder(requiresEnable=" + this.requiresEnable + ", requiresConfigure=" + this.requiresConfigure + ", requiresSection=" + this.requiresSection + ", p2checks=" + this.p2checks + ", waitForCommandEcho=" + this.waitForCommandEcho + ")";
        }
    }
}
