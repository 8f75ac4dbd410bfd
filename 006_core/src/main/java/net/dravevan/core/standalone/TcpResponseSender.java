/*
 * Sends core responses through the TcpClient and reads or edits the client's message queue for
 * JobManagerImpl. `getOperationResponses` groups queued job messages, skipping job-started ones,
 * into Operations by op ID. `removeOperationResponses` deletes queued job messages whose op and
 * job IDs match the given operations, and deletes every queued keep-alive request. Both methods
 * act directly on the queue returned by `getMessageQueue`.
 */
package net.dravevan.core.standalone;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.CoreResponse;
import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.negotiation.synchronize.Operation;
import software.pritanor.core_api.operation.JobStartedMessage;
import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.KeepAliveRequest;
import software.pritanor.tcp.client.TcpClient;

@RequiredArgsConstructor
public class TcpResponseSender implements ResponseSender {

    private static final Logger log = LoggerFactory.getLogger(TcpResponseSender.class);

    private final TcpClient tcpClient;

    @Override
    public void sendResponse(CoreResponse response) {

        log.debug("Sending response '{}'", response);
        tcpClient.send(response);
    }

    /**
     * The argument is ignored; responses always go to `tcpClient`.
     */
    public void setDelegate(ResponseSender responseSender) {
        // no-op
    }

    Set<Operation> getOperationResponses() {

        log.debug("Collecting operation response(s) from TCP client");

        Map<String, Operation> pendingOperationResponseMap = Maps.newHashMap();

        Queue<JsonObject> messageQueue = tcpClient.getMessageQueue();
        for (JsonObject jsonObject : messageQueue) {

            // Job-started messages are left out of this listing, but `removeOperationResponses`
            // checks only JobMessage, so it still deletes them when their IDs match.
            if (jsonObject instanceof JobMessage && !(jsonObject instanceof JobStartedMessage)) {

                JobMessage jobMessage = (JobMessage) jsonObject;
                log.trace("Adding '{}':'{}'", jobMessage.getOpId(), jobMessage.getJobId());

                // Same grouping as the registry side: two queued messages for op1 with jobs A and
                // B give one Operation op1 holding {A, B}.
                Operation op = pendingOperationResponseMap.get(jobMessage.getOpId());
                if (op == null) {

                    op = new Operation();
                    op.setId(jobMessage.getOpId());
                    op.setJobIds(Sets.newHashSet());

                    pendingOperationResponseMap.put(op.getId(), op);
                }

                op.getJobIds().add(jobMessage.getJobId());
            }
        }

        log.trace("Collected '{}'", pendingOperationResponseMap);

        return Sets.newHashSet(pendingOperationResponseMap.values());
    }

    void removeOperationResponses(Set<Operation> toRemove) {

        log.debug("Removing response for '{}' operations", toRemove.size());

        // Operations in toRemove that share an ID have their job IDs merged.
        Map<String, Operation> removeOpMap = toRemove.stream()
                .collect(Collectors.toMap(Operation::getId, Function.identity(), (a, b) -> {
                    Operation merged = new Operation();
                    merged.setId(a.getId());
                    merged.setJobIds(Sets.newHashSet(a.getJobIds()));
                    merged.getJobIds().addAll(b.getJobIds());
                    return merged;
                }));

        Queue<JsonObject> queue = tcpClient.getMessageQueue();
        // `removeIf` edits the client's live queue, so matching messages are gone from it after
        // this call.
        queue.removeIf(response -> {

            if (response instanceof JobMessage) {

                JobMessage jobMessage = (JobMessage) response;

                Operation operation = removeOpMap.get(jobMessage.getOpId());
                if (operation != null) {

                    if (operation.getJobIds().contains(jobMessage.getJobId())) {

                        log.debug("Removing response with op ID '{}' and job ID '{}'",
                                jobMessage.getOpId(), jobMessage.getJobId());
                        return true;
                    }
                }
            } else if (response instanceof KeepAliveRequest) {

                log.debug("Removing keep alive request");
                return true;
            }

            return false;
        });
    }
}
