/*
 * Base for the nodes of the mode change state graph. Each node holds a priority, a matcher that
 * detects it in device output, and an ordered list of states that may follow it. Subclasses decide
 * whether a match really counts in validateState and what to send in reply in resolveState. A
 * false result from resolveState means the state cannot act.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.NonNull;

import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

public abstract class ModeChangeResolverState {

    private final int priority;
    private final Matcher stepDetectionMatcher;
    /**
     * Mutable and handed out by reference through getNextStates. The factory fills it before the
     * graph is used.
     */
    private final List<ModeChangeResolverState> nextStates = new ArrayList<>();

    ModeChangeResolverState(int priority, @NonNull Matcher stepDetectionMatcher) {
        this.priority = priority;
        this.stepDetectionMatcher = stepDetectionMatcher;
    }

    /**
     * Returns this so that additions can be chained. Duplicates are not filtered.
     */
    final ModeChangeResolverState addNextState(ModeChangeResolverState state) {
        this.nextStates.add(state);
        return this;
    }

    final void sortNextStates() {
        // Sorts ascending, so lower numbers come first, e.g. source (1) before target (255).
        this.nextStates.sort(Comparator.comparingInt(ModeChangeResolverState::getPriority));
    }

    public abstract boolean validateState(DeviceCommandLine deviceCli) throws IOException;

    public abstract boolean resolveState(DeviceCommandLine deviceCli) throws IOException;

    public int getPriority() {
        return priority;
    }

    public Matcher getStepDetectionMatcher() {
        return stepDetectionMatcher;
    }

    public List<ModeChangeResolverState> getNextStates() {
        return nextStates;
    }

}
