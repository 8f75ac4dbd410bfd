/*
 * Visitor side of the request dispatch. Each CoreRequest subclass implements process as
 * processor.processRequest(this), and the static type of this picks the matching overload at
 * compile time, so no instanceof chain is needed. A new request type needs a new overload here,
 * which every implementation must then provide.
 */
package software.pritanor.core_api;

import software.pritanor.core_api.operation.DiscardJobRequest;
import software.pritanor.core_api.operation.backup.OperationBackupStartRequest;
import software.pritanor.core_api.operation.cancel.CancelOperationRequest;
import software.pritanor.core_api.operation.discovery.OperationDiscoveryStartRequest;
import software.pritanor.core_api.operation.push.OperationPushStartRequest;
import software.pritanor.core_api.operation.scan.OperationNetworkScanStartRequest;
import software.pritanor.core_api.other.file.GetLogFileRequest;
import software.pritanor.core_api.other.logging.UpdateLogLevelRequest;
import software.pritanor.core_api.other.thread.ThreadPoolConfigurationRequest;

/**
 * Handles each kind of {@link CoreRequest}; a request picks its overload through
 * {@link CoreRequest#process(RequestProcessor)}.
 */
public interface RequestProcessor {

    /**
     * The overloads differ only by parameter type; callers reach them through process rather than
     * by choosing one.
     */
    void processRequest(ThreadPoolConfigurationRequest request);

    void processRequest(GetLogFileRequest request);

    void processRequest(UpdateLogLevelRequest request);

    void processRequest(DiscardJobRequest request);

    void processRequest(CancelOperationRequest request);

    void processRequest(OperationDiscoveryStartRequest request);

    void processRequest(OperationBackupStartRequest request);

    void processRequest(OperationPushStartRequest request);

    void processRequest(OperationNetworkScanStartRequest request);
}
