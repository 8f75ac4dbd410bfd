/*
 * Shared base for operation-start handlers. It holds the response sender and builds and sends an
 * operation start response that lists accepted, rejected and denied job IDs. It also picks one
 * connection from a device's set by safety order, and merges per-request connection options with
 * core defaults into CLI properties. A subclass such as the backup handler calls these helpers
 * while it handles a start request.
 */
package net.dravevan.core.api.handler;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Set;

import lombok.NonNull;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.util.SafetyConnectionComparator;

import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.data.Connection;
import software.pritanor.core_api.data.ConnectionOptions;
import software.pritanor.core_api.operation.OperationStartResponse;

abstract class AbstractOpStartRequestHandler {

    private final ResponseSender responseSender;

    protected AbstractOpStartRequestHandler(@NonNull ResponseSender responseSender) {
        this.responseSender = responseSender;
    }

    /**
     * Callers pass empty sets for categories that do not apply; for example, a denied backup
     * operation sends empty accepted and rejected sets and puts every device UUID in deniedJobs.
     */
    protected void sendOperationStartResponse(String opId, String zoneId, Set<String> acceptedJobs, Set<String> rejectedJobs, Set<String> deniedJobs) {
        OperationStartResponse response = new OperationStartResponse();
        response.setOpId(opId);
        response.setZoneId(zoneId);
        response.setAcceptedJobs(acceptedJobs);
        response.setRejectedJobs(rejectedJobs);
        response.setDeniedJobs(deniedJobs);

        responseSender.sendResponse(response);
    }

    /**
     * Copies the set into a list, sorts it with the safety comparator and returns the first
     * element, so the result is whichever connection the comparator orders first.
     */
    protected Connection getMostSafeConnection(Set<Connection> connections) {
        ArrayList<Connection> connectionList = Lists.newArrayList(connections);
        connectionList.sort(SafetyConnectionComparator.INSTANCE);
        // An empty connection set leaves the list empty, so get(0) throws
        // IndexOutOfBoundsException.
        return connectionList.get(0);
    }

    /**
     * For each of the four timing values, -1 in ConnectionOptions means unset and falls back to
     * CoreProperties. For example, connectTimeout -1 with a core value of 30 gives 30, while an
     * option of 5 gives 5. The two booleans always come from the options, and the terminal
     * settings and validation limits always come from CoreProperties.
     */
    protected CliProperties createCliProperties(CoreProperties coreProperties, ConnectionOptions connectionOptions) {
        /* Timeout values from ConnectionOptions have highest precedence */
        int connectTimeout = connectionOptions.getConnectTimeout() == -1 ? coreProperties.getConnectTimeout() : connectionOptions.getConnectTimeout();
        int expectTimeout = connectionOptions.getExpectTimeout() == -1 ? coreProperties.getCliExpectTimeout() : connectionOptions.getExpectTimeout();
        int maxBackupTimeout = connectionOptions.getMaxBackupTimeout() == -1 ? coreProperties.getMaxBackupTimeout() : connectionOptions.getMaxBackupTimeout();
        // interConnectionDelay follows the same -1 fallback as the timeouts, though it is a delay.
        int interConnectionDelay = connectionOptions.getInterConnectionDelay() == -1 ? coreProperties.getInterConnectionDelay() : connectionOptions.getInterConnectionDelay();

        return CliProperties.builder()
                .connectTimeout(connectTimeout)
                .expectTimeout(expectTimeout)
                .maxBackupTimeout(maxBackupTimeout)
                .interConnectionDelay(interConnectionDelay)
                .applyInterConnectionDelayOnFirstConnection(connectionOptions.isApplyInterConnectionDelayOnFirstConnection())
                .collectDeviceOutput(connectionOptions.isCollectDeviceOutput())
                .echoOutputToStdout(coreProperties.isEchoOutputToStdout())
                .cliTerminalType(coreProperties.getCliTerminalType())
                .cliTerminalWidth(coreProperties.getCliTerminalWidth())
                .cliTerminalHeight(coreProperties.getCliTerminalHeight())
                .paginationSecurityLimit(coreProperties.getPaginationSecurityLimit())
                .mikrotikTerminalValidationLimit(coreProperties.getMikrotikTerminalValidationLimit())
                .loginPromptValidationLimit(coreProperties.getLoginPromptValidationLimit())
                .promptValidationTimeInDataCollection(coreProperties.getPromptValidationTimeInDataCollection())
                .build();
    }
}
