/*
 * Rules used to score a device's initial data: an optional prompt check with its potential,
 * optional regex checks that add potential, and required regex checks. The builder gathers checks
 * in order and snapshots them into unmodifiable lists. The private constructor validates the
 * prompt settings and turns an empty check list into null, so callers test the getters for null
 * rather than for emptiness.
 */
package net.dravevan.core.drivers.cli.configurations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import lombok.NonNull;

/**
 * Configuration for phase 1 CLI discovery, evaluated against the initial data received from the device
 */
public final class Phase1Configuration {

    private final boolean checkPrompt;
    private final int promptPotential;
    private final List<P1RegexCheck> optionalRegex;
    private final List<P1RegexCheck> requiredRegex;

    /**
     * A builder that never called checkPrompt passes null here, and building then fails with a
     * NullPointerException.
     */
    private Phase1Configuration(@NonNull Boolean checkPrompt,
                               Integer promptPotential,
                               List<P1RegexCheck> optionalRegex,
                               List<P1RegexCheck> requiredRegex) {

        // The potential is required only when the prompt is checked.
        if (checkPrompt && promptPotential == null) {
            throw new IllegalArgumentException("Prompt potential must be specified when checking prompt");
        }

        // Empty lists become null, so a configuration with no required checks reports null, which
        // the discovery driver constructor rejects.
        if (optionalRegex.isEmpty()) {
            optionalRegex = null;
        }
        if (requiredRegex.isEmpty()) {
            requiredRegex = null;
        }

        this.checkPrompt = checkPrompt;
        // With the prompt unchecked and no potential given, the stored potential is 0.
        if (promptPotential != null) {
            this.promptPotential = promptPotential;
        } else {
            this.promptPotential = 0;
        }
        this.optionalRegex = optionalRegex;
        this.requiredRegex = requiredRegex;
    }

    public static Phase1ConfigurationBuilder builder() {
        return new Phase1ConfigurationBuilder();
    }

    public boolean isCheckPrompt() {
        return checkPrompt;
    }

    public int getPromptPotential() {
        return promptPotential;
    }

    /**
     * Returns null, not an empty list, when no optional checks were added.
     */
    public List<P1RegexCheck> getOptionalRegex() {
        return optionalRegex;
    }

    public List<P1RegexCheck> getRequiredRegex() {
        return requiredRegex;
    }

    public static class Phase1ConfigurationBuilder {
        private Boolean checkPrompt;
        private Integer promptPotential;
        private ArrayList<P1RegexCheck> optionalRegex;
        private ArrayList<P1RegexCheck> requiredRegex;

        Phase1ConfigurationBuilder() {
        }

        /**
         * checkPrompt is the only builder value that must be set before build().
         */
        public Phase1Configuration.Phase1ConfigurationBuilder checkPrompt(@NonNull final Boolean checkPrompt) {
            if (checkPrompt == null) {
                throw new NullPointerException("checkPrompt is marked non-null but is null");
            }
            this.checkPrompt = checkPrompt;
            return this;
        }

        /**
         * Null means unset and is allowed only while checkPrompt is false.
         */
        public Phase1Configuration.Phase1ConfigurationBuilder promptPotential(final Integer promptPotential) {
            this.promptPotential = promptPotential;
            return this;
        }

        /**
         * Optional checks are each tried independently. Every matching one adds its potential, so
         * their order does not change the total.
         */
        public Phase1Configuration.Phase1ConfigurationBuilder optionalRegex(final P1RegexCheck optionalRegex) {
            if (this.optionalRegex == null) {
                this.optionalRegex = new ArrayList<>();
            }

            this.optionalRegex.add(optionalRegex);
            return this;
        }

        /**
         * Appends to checks already added and rejects a null collection; null elements are copied
         * in.
         */
        public Phase1Configuration.Phase1ConfigurationBuilder optionalRegex(final Collection<? extends P1RegexCheck> optionalRegex) {
            if (optionalRegex == null) {
                throw new NullPointerException("optionalRegex cannot be null");
            }

            if (this.optionalRegex == null) {
                this.optionalRegex = new ArrayList<>();
            }

            this.optionalRegex.addAll(optionalRegex);
            return this;
        }

        /**
         * Clearing every optional check leaves an empty list, which the constructor stores as
         * null.
         */
        public Phase1Configuration.Phase1ConfigurationBuilder clearOptionalRegex() {
            if (optionalRegex != null) {
                optionalRegex.clear();
            }
            return this;
        }

        /**
         * Order matters for required checks: the driver stops at the first one that matches. Add
         * the more specific patterns first.
         */
        public Phase1Configuration.Phase1ConfigurationBuilder requiredRegex(final P1RegexCheck requiredRegex) {
            if (this.requiredRegex == null) {
                this.requiredRegex = new ArrayList<>();
            }

            this.requiredRegex.add(requiredRegex);
            return this;
        }

        /**
         * Appends after checks added one by one, keeping the overall order.
         */
        public Phase1Configuration.Phase1ConfigurationBuilder requiredRegex(final Collection<? extends P1RegexCheck> requiredRegex) {
            if (requiredRegex == null) {
                throw new NullPointerException("requiredRegex cannot be null");
            }

            if (this.requiredRegex == null) {
                this.requiredRegex = new ArrayList<>();
            }

            this.requiredRegex.addAll(requiredRegex);
            return this;
        }

        /**
         * Clearing every required check makes the required list null after build, which a
         * discovery driver refuses.
         */
        public Phase1Configuration.Phase1ConfigurationBuilder clearRequiredRegex() {
            if (requiredRegex != null) {
                requiredRegex.clear();
            }
            return this;
        }

        public Phase1Configuration build() {
            List<P1RegexCheck> optionalRegex;
            // Sizes are mapped to immutable lists: none gives an empty list, one gives a
            // singleton, and more gives an unmodifiable copy. The constructor then turns an empty
            // list into null.
            switch (this.optionalRegex == null ? 0 : this.optionalRegex.size()) {
                case 0:
                    optionalRegex = Collections.emptyList();
                    break;
                case 1:
                    optionalRegex = Collections.singletonList(this.optionalRegex.get(0));
                    break;
                default:
                    optionalRegex = Collections.unmodifiableList(new ArrayList<>(this.optionalRegex));
            }

            List<P1RegexCheck> requiredRegex;
            // Same snapshot rule for the required checks, preserving their order.
            switch (this.requiredRegex == null ? 0 : this.requiredRegex.size()) {
                case 0:
                    requiredRegex = Collections.emptyList();
                    break;
                case 1:
                    requiredRegex = Collections.singletonList(this.requiredRegex.get(0));
                    break;
                default:
                    requiredRegex = Collections.unmodifiableList(new ArrayList<>(this.requiredRegex));
            }

            return new Phase1Configuration(checkPrompt, promptPotential, optionalRegex, requiredRegex);
        }

        @Override
        public String toString() {
            return "Phase1Configuration.Phase1ConfigurationBuilder(checkPrompt=" + this.checkPrompt + ", promptPotential=" + this.promptPotential + ", optionalRegex=" + this.optionalRegex + ", requiredRegex=" + this.requiredRegex + ")";
        }
    }

    /**
     * Pairs a pattern with the potential added when find() locates it anywhere in the data.
     * Instances are made only through the static factory.
     */
    public static final class P1RegexCheck {
        private final Pattern regex;
        private final int potentialOnMatch;

        /**
         * No range check is applied, so a zero or negative potential is stored and summed as
         * given.
         */
        public static P1RegexCheck find(Pattern regex, int potentialOnMatch) {
            return new P1RegexCheck(regex, potentialOnMatch);
        }

        public Pattern getRegex() {
            return regex;
        }

        public int getPotentialOnMatch() {
            return potentialOnMatch;
        }

        private P1RegexCheck(final Pattern regex, final int potentialOnMatch) {
            this.regex = regex;
            this.potentialOnMatch = potentialOnMatch;
        }
    }
}
