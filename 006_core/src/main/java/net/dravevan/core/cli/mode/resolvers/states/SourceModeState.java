/*
 * Entry state that sends a mode change command whenever the source prompt is seen. Commands come
 * from a shared queue and are tried one at a time. Once a command is marked successful, it is
 * resent instead of taking a new one. When the device command line caches results, commands cached
 * with an error are skipped and the last such error is kept.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;
import java.util.Queue;

import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.service.connection.cache.CachedCollectionResult;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Source mode state extension for the {@link ModeChangeStateMachine} framework
 */
public final class SourceModeState extends ModeChangeResolverState {

    /**
     * Priority 1 puts this state first in every sorted next-state list.
     */
    private static final int PRIORITY = 1;

    private final Queue<String> modeChangeCommands;

    private String successfulModeChangeCommand = null;
    private String lastSentModeChangeCommand = null;
    private IOException errorFromCache = null;

    SourceModeState(Matcher stepDetectionMatcher, Queue<String> modeChangeCommands) {
        super(PRIORITY, stepDetectionMatcher);
        this.modeChangeCommands = modeChangeCommands;
    }

    @Override
    public boolean validateState(DeviceCommandLine deviceCli) throws IOException {
        return true;
    }

    @Override
    public boolean resolveState(DeviceCommandLine deviceCli) throws IOException {

        final String modeChangeCommand = getCommand(deviceCli);
        if (modeChangeCommand == null) {
            return false;
        }

        deviceCli.sendLine(modeChangeCommand);
        lastSentModeChangeCommand = modeChangeCommand;

        return true;
    }

    /**
     * Promotes the last sent command. From then on, getCommand returns it on every call without
     * touching the queue.
     */
    public void updateSuccessfulModeChangeCommand() {
        this.successfulModeChangeCommand = lastSentModeChangeCommand;
    }

    private String getCommand(DeviceCommandLine deviceCli) {

        if (successfulModeChangeCommand != null) {
            return successfulModeChangeCommand;
        }

        String candidate;
        // Each loop pass consumes one queued command, whether that command is sent or skipped.
        while ((candidate = this.modeChangeCommands.poll()) != null) {

            if (!deviceCli.isCachingEnabled()) {
                return candidate;
            }

            // A cache miss means the command has no recorded result, so it is sent.
            final CachedCollectionResult cachedResult = deviceCli.getCache().get(candidate);
            if (cachedResult == null) {
                return candidate;
            }

            if (!cachedResult.hasError()) {
                // The cache is expected to hold only failed commands. A cached result without an
                // error throws.
                throw new IllegalStateException("Only invalid mode change commands should be cached");
            } else {
                // Overwritten for each skipped command, so only the last cached error remains.
                errorFromCache = cachedResult.getCollectionException();
            }
        }

        // The queue is exhausted, e.g. every command was cached as failed, and resolveState then
        // returns false.
        return null;
    }

    public String getSuccessfulModeChangeCommand() {
        return successfulModeChangeCommand;
    }

    public String getLastSentModeChangeCommand() {
        return lastSentModeChangeCommand;
    }

    public IOException getErrorFromCache() {
        return errorFromCache;
    }
}
