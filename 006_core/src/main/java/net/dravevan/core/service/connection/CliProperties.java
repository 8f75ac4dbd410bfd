package net.dravevan.core.service.connection;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Property object with fields for various properties used by CLI connections.
 * Note that not all properties are required for every CLI connection, just use
 * what you need and ignore the rest. Omitting an unused one is fine.
 */
@ToString
@Getter
@Builder
public final class CliProperties {

    private final int connectTimeout;

    /**
     * In milliseconds, as logged on login timeout.
     */
    private final int expectTimeout;

    private final boolean collectDeviceOutput;

    private final int maxBackupTimeout;

    private final boolean applyInterConnectionDelayOnFirstConnection;

    /**
     * In milliseconds. It is compared against epoch-millisecond timestamps in
     * CliConnectionManager.
     */
    private final int interConnectionDelay;

    /**
     * Used only when no device output collector is set.
     */
    private final boolean echoOutputToStdout;

    private final String cliTerminalType;

    private final int cliTerminalWidth;

    private final int cliTerminalHeight;

    private final int paginationSecurityLimit;

    private final int loginPromptValidationLimit;

    private final int mikrotikTerminalValidationLimit;

    private final int promptValidationTimeInDataCollection;
}
