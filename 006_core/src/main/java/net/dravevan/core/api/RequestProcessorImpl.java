/*
 * Implements RequestProcessor by forwarding nine request types to dedicated handlers, one overload
 * per request class. No method adds logic, checks or a return value of its own, so every outcome,
 * exceptions included, comes from the handler that is called. The handlers are supplied once
 * through the Lombok builder and never change afterwards.
 */
package net.dravevan.core.api;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.core.api.handler.CancelOperationRequestHandler;
import net.dravevan.core.api.handler.DiscardJobRequestHandler;
import net.dravevan.core.api.handler.GetLogFileRequestHandler;
import net.dravevan.core.api.handler.OperationBackupStartRequestHandler;
import net.dravevan.core.api.handler.OperationDiscoveryStartRequestHandler;
import net.dravevan.core.api.handler.OperationNetworkScanStartRequestHandler;
import net.dravevan.core.api.handler.OperationPushStartRequestHandler;
import net.dravevan.core.api.handler.ThreadPoolConfigurationRequestHandler;
import net.dravevan.core.api.handler.UpdateLogLevelRequestHandler;

import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.operation.DiscardJobRequest;
import software.pritanor.core_api.operation.backup.OperationBackupStartRequest;
import software.pritanor.core_api.operation.cancel.CancelOperationRequest;
import software.pritanor.core_api.operation.discovery.OperationDiscoveryStartRequest;
import software.pritanor.core_api.operation.push.OperationPushStartRequest;
import software.pritanor.core_api.operation.scan.OperationNetworkScanStartRequest;
import software.pritanor.core_api.other.file.GetLogFileRequest;
import software.pritanor.core_api.other.logging.UpdateLogLevelRequest;
import software.pritanor.core_api.other.thread.ThreadPoolConfigurationRequest;

@Builder
public final class RequestProcessorImpl implements RequestProcessor {

  /**
   * All handler fields are final, so the routing fixed at build time stays for the life of the
   * processor.
   */
  @NonNull
  private final ThreadPoolConfigurationRequestHandler threadPoolConfigurationRequestHandler;
  @NonNull
  private final GetLogFileRequestHandler getLogFileRequestHandler;
  @NonNull
  private final UpdateLogLevelRequestHandler updateLogLevelRequestHandler;
  @NonNull
  private final DiscardJobRequestHandler discardJobRequestHandler;
  @NonNull
  private final CancelOperationRequestHandler cancelOperationRequestHandler;
  @NonNull
  private final OperationDiscoveryStartRequestHandler operationDiscoveryStartRequestHandler;
  @NonNull
  private final OperationBackupStartRequestHandler operationBackupStartRequestHandler;
  @NonNull
  private final OperationPushStartRequestHandler operationPushStartRequestHandler;
  @NonNull
  private final OperationNetworkScanStartRequestHandler operationNetworkScanStartRequestHandler;

  /**
   * Overloads are resolved at compile time from the argument's declared type, so a call compiles
   * only when the request is typed as one of these nine classes.
   */
  @Override
  public void processRequest(ThreadPoolConfigurationRequest request) {
    threadPoolConfigurationRequestHandler.handleRequest(request);
  }

  @Override
  public void processRequest(GetLogFileRequest request) {
    getLogFileRequestHandler.handleRequest(request);
  }

  @Override
  public void processRequest(UpdateLogLevelRequest request) {
    updateLogLevelRequestHandler.handleRequest(request);
  }

  @Override
  public void processRequest(DiscardJobRequest request) {
    discardJobRequestHandler.handleRequest(request);
  }

  @Override
  public void processRequest(CancelOperationRequest request) {
    cancelOperationRequestHandler.handleRequest(request);
  }

  /**
   * Each of the four operation-start requests has its own handler, so starting discovery, backup,
   * push or scan never passes through another operation's handler.
   */
  @Override
  public void processRequest(OperationDiscoveryStartRequest request) {
    operationDiscoveryStartRequestHandler.handleRequest(request);
  }

  @Override
  public void processRequest(OperationBackupStartRequest request) {
    operationBackupStartRequestHandler.handleRequest(request);
  }

  @Override
  public void processRequest(OperationPushStartRequest request) {
    operationPushStartRequestHandler.handleRequest(request);
  }

  @Override
  public void processRequest(OperationNetworkScanStartRequest request) {
    // This is the last start route. A new request type needs its own field, a builder entry and an
    // overload like this one.
    operationNetworkScanStartRequestHandler.handleRequest(request);
  }
}
