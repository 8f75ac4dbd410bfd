package net.dravevan.core.cli.timers;

/**
 * Timing constants for CLI mode change operations.
 */
public final class ModeChangeTimerProvider {

    /**
     * Constants holder; the private constructor blocks instantiation.
     */
    public static final int STATE_VALIDATION_TIME_MS = 5000;

    private ModeChangeTimerProvider(){
    }
}
