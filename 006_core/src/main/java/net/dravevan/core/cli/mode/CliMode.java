package net.dravevan.core.cli.mode;

import java.io.IOException;
import java.util.NoSuchElementException;

import net.dravevan.core.cli.mode.resolvers.ModeChangeStateMachine;
import net.dravevan.core.cli.mode.results.SingleCliModeChangeResult;

/**
 * Represents CLI modes supported by the device. Each mode is initially only either true or false and transition states
 * which represent moving from one mode to another are their own state. This way they can either be passed or failed.
 */
public enum CliMode {

    /**
     * Base mode, where some base commands can be executed, e.g. 'show running-config'
     */
    BASE_MODE(1, true),

    /**
     * A state in-between BASE_MODE and ENABLE_MODE (commands 'enable', 'enable 15' and similar)
     */
    BASE_ENABLE_TRANSITION(2, false),

    /**
     * A state where user has managed to gain privileged access to the device via 'enable' password/login
     */
    ENABLE_MODE(3, true),

    /**
     * A state in-between ENABLE_MODE and CONFIGURE_MODE (commands 'config t', 'conf t' and similar)
     */
    ENABLE_CONFIGURE_TRANSITION(4, false),

    /**
     * A state where user has managed to gain configuration access to the device via 'configure terminal'
     */
    CONFIGURE_MODE(5, true);

    /**
     * Ids must stay consecutive in declaration order, because getNextMode and getPreviousMode step
     * by one id.
     */
    private final int id;

    private final boolean isTargetState;

    /**
     * A linear scan is enough for five constants. An unknown id throws rather than returning null.
     */
    private static CliMode getById(int id) {
        for (CliMode s : values()) {
            if (s.id == id) {
                return s;
            }
        }
        throw new NoSuchElementException("State with this ID doesn't exist");
    }

    public final boolean isTransitionState() {
        return !isTargetState;
    }

    /**
     * Throws NoSuchElementException on BASE_MODE, which has no lower id.
     */
    public final CliMode getPreviousMode() {
        return getById(this.id - 1);
    }

    /**
     * Throws NoSuchElementException on CONFIGURE_MODE, the highest id.
     */
    public final CliMode getNextMode() {
        return getById(this.id + 1);
    }


    /**
     * Only transition states can be resolved. Calling this on a target state throws
     * UnsupportedOperationException.
     */
    public final SingleCliModeChangeResult resolveTransition(ModeChangeStateMachine transitionResolver) throws IOException {
        if (!this.isTransitionState()) {
            throw new UnsupportedOperationException();
        }

        return transitionResolver.switchMode();
    }

    CliMode(final int id, final boolean isTargetState) {
        this.id = id;
        this.isTargetState = isTargetState;
    }

    public int getId() {
        return id;
    }

    public boolean isTargetState() {
        return isTargetState;
    }
}
