/*
 * Immutable settings for taking a device backup: whether enable or configure mode is needed, the
 * commands to run first, the backup commands, and a retrieval multiplier held at 1 or more. The
 * nested builder gathers commands into growable lists. build() snapshots those lists into
 * unmodifiable ones and passes them to the constructor, which applies the multiplier floor.
 */
package net.dravevan.core.drivers.cli.configurations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class BackupConfiguration {

    private final boolean requiresEnable;

    private final boolean requiresConfigure;

    private final List<String> runBeforeBackup;

    private final List<String> commands;

    private final int backupRetrievalMultiplier;

    /**
     * The lists are stored by reference as given. Only the builder path copies them and makes them
     * unmodifiable.
     */
    public BackupConfiguration(boolean requiresEnable, boolean requiresConfigure, List<String> runBeforeBackup, List<String> commands, int backupRetrievalMultiplier) {
        this.requiresEnable = requiresEnable;
        this.requiresConfigure = requiresConfigure;
        this.runBeforeBackup = runBeforeBackup;
        this.commands = commands;

        // Values below 1 become 1, including the builder's unset default of 0. For example, 0 or
        // -2 gives 1, while 3 stays 3.
        if (backupRetrievalMultiplier < 1) {
            this.backupRetrievalMultiplier = 1;
        } else {
            this.backupRetrievalMultiplier = backupRetrievalMultiplier;
        }
    }

    public static BackupConfigurationBuilder builder() {
        return new BackupConfigurationBuilder();
    }

    /**
     * @return boolean value whether it is necessary to enter enable mode for running of backup commands
     */
    public boolean isRequiresEnable() {
        return requiresEnable;
    }

    /**
     * @return boolean value whether it is necessary to enter configure mode for running of backup commands
     */
    public boolean isRequiresConfigure() {
        return requiresConfigure;
    }

    /**
     * @return list of strings containing commands that should be run before all other commands in backup
     */
    public List<String> getRunBeforeBackup() {
        return runBeforeBackup;
    }

    /**
     * @return list of strings containing backup commands
     */
    public List<String> getCommands() {
        return commands;
    }

    /**
     * @return integer value containing the backupRetrievalMultiplier, the default and minimum value is 1
     */
    public int getBackupRetrievalMultiplier() {
        return backupRetrievalMultiplier;
    }

    /**
     * Flags not set stay false, lists stay null until the first add, and the multiplier stays 0
     * unless set.
     */
    public static class BackupConfigurationBuilder {
        private boolean requiresEnable;
        private boolean requiresConfigure;
        private ArrayList<String> runBeforeBackup;
        private ArrayList<String> commands;
        private int backupRetrievalMultiplier;

        BackupConfigurationBuilder() {
        }

        public BackupConfiguration.BackupConfigurationBuilder requiresEnable(final boolean requiresEnable) {
            this.requiresEnable = requiresEnable;
            return this;
        }

        public BackupConfiguration.BackupConfigurationBuilder requiresConfigure(final boolean requiresConfigure) {
            this.requiresConfigure = requiresConfigure;
            return this;
        }

        /**
         * Appends one command and creates the list on first use. A null string is accepted and
         * stored.
         */
        public BackupConfiguration.BackupConfigurationBuilder runBeforeBackup(final String runBeforeBackup) {
            if (this.runBeforeBackup == null) {
                this.runBeforeBackup = new ArrayList<>();
            }

            this.runBeforeBackup.add(runBeforeBackup);
            return this;
        }

        /**
         * Appends rather than replaces. A null collection is rejected, but null elements inside it
         * are copied in.
         */
        public BackupConfiguration.BackupConfigurationBuilder runBeforeBackup(final Collection<? extends String> runBeforeBackup) {
            if (runBeforeBackup == null) {
                throw new NullPointerException("runBeforeBackup cannot be null");
            }

            if (this.runBeforeBackup == null) {
                this.runBeforeBackup = new ArrayList<>();
            }

            this.runBeforeBackup.addAll(runBeforeBackup);
            return this;
        }

        /**
         * Empties the list but keeps the instance, so later adds reuse it. Calling it before any
         * add does nothing.
         */
        public BackupConfiguration.BackupConfigurationBuilder clearRunBeforeBackup() {
            if (runBeforeBackup != null) {
                runBeforeBackup.clear();
            }
            return this;
        }

        /**
         * Commands keep the order in which they were added, across both single and collection
         * calls.
         */
        public BackupConfiguration.BackupConfigurationBuilder command(final String command) {
            if (commands == null) {
                commands = new ArrayList<>();
            }
            commands.add(command);
            return this;
        }

        /**
         * Adds to anything already collected by command(), and rejects a null collection.
         */
        public BackupConfiguration.BackupConfigurationBuilder commands(final Collection<? extends String> commands) {
            if (commands == null) {
                throw new NullPointerException("commands cannot be null");
            }

            if (this.commands == null) {
                this.commands = new ArrayList<>();
            }

            this.commands.addAll(commands);
            return this;
        }

        /**
         * Only the backup commands are cleared; the commands to run first are untouched.
         */
        public BackupConfiguration.BackupConfigurationBuilder clearCommands() {
            if (commands != null) {
                commands.clear();
            }
            return this;
        }

        /**
         * Stored as given. The constructor later raises anything below 1.
         */
        public BackupConfiguration.BackupConfigurationBuilder backupRetrievalMultiplier(final int backupRetrievalMultiplier) {
            this.backupRetrievalMultiplier = backupRetrievalMultiplier;
            return this;
        }

        public BackupConfiguration build() {
            List<String> runBeforeBackup;
            // Sizes are mapped to immutable lists: none (or never set) gives an empty list, one
            // gives a singleton, and more gives an unmodifiable copy. The built object therefore
            // does not change when the builder is reused.
            switch (this.runBeforeBackup == null ? 0 : this.runBeforeBackup.size()) {
                case 0:
                    runBeforeBackup = Collections.emptyList();
                    break;
                case 1:
                    runBeforeBackup = Collections.singletonList(this.runBeforeBackup.get(0));
                    break;
                default:
                    runBeforeBackup = Collections.unmodifiableList(new ArrayList<>(this.runBeforeBackup));
            }

            List<String> commands;
            // Same size-based snapshot as above, applied to the backup commands.
            switch (this.commands == null ? 0 : this.commands.size()) {
                case 0:
                    commands = Collections.emptyList();
                    break;
                case 1:
                    commands = Collections.singletonList(this.commands.get(0));
                    break;
                default:
                    commands = Collections.unmodifiableList(new ArrayList<>(this.commands));
            }

            return new BackupConfiguration(requiresEnable, requiresConfigure, runBeforeBackup, commands, backupRetrievalMultiplier);
        }

        @Override
        public String toString() {
            // Shows the raw builder state, so an unset multiplier prints as 0 even though the
            // built object will hold 1.
            return "BackupConfiguration.BackupConfigurationBuilder(requiresEnable=" + this.requiresEnable + ", requiresConfigure=" + this.requiresConfigure + ", runBeforeBackup=" + this.runBeforeBackup + ", commands=" + this.commands + ", backupRetrievalMultiplier=" + this.backupRetrievalMultiplier + ")";
        }
    }
}
