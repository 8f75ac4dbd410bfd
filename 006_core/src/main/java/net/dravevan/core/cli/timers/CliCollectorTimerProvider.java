/*
 * Turns configured timeouts into absolute epoch-millisecond deadlines for collecting CLI output.
 * It picks the per-page timeout when output is paged and the non-paged timeout otherwise. Paging
 * validation always gets a fixed 5000 ms window.
 */
package net.dravevan.core.cli.timers;

import java.time.Instant;

/**
 * Provide timeout timestamps for specific stages during CLI interactions.
 */
public final class CliCollectorTimerProvider {

    public static final int COLLECTION_INTERVAL_MS = 50;
    public static final int BELL_VALIDATION_TIME_MS = 5000;
    public static final int NEW_DATA_VALIDATION_TIME_MS = 5000;
    private static final int PAGINATION_VALIDATION_TIME_MS = 5000;

    private final boolean isOutputPaged;
    private final int perPageTimeoutMs;
    private final int nonPagedTimeoutMs;

    public CliCollectorTimerProvider(int perPageTimeoutMs, int nonPagedTimeoutMs, boolean usesPagination) {
        this.perPageTimeoutMs = perPageTimeoutMs;
        this.nonPagedTimeoutMs = nonPagedTimeoutMs;
        isOutputPaged = usesPagination;
    }

    /**
     * For example, at now = 1000 ms with paged output and perPageTimeoutMs = 3000, the deadline is
     * 4000.
     */
    public long getNewCollectionTimeoutTs() {
        return Instant.now().toEpochMilli() + getTimeout();
    }

    public long getNewPagingValidationTimeoutTs() {
        return Instant.now().toEpochMilli() + PAGINATION_VALIDATION_TIME_MS;
    }

    public int getTimeout() {
        return isOutputPaged ? perPageTimeoutMs : nonPagedTimeoutMs;
    }
}
