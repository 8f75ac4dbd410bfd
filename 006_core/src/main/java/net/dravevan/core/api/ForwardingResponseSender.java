/*
 * ResponseSender that passes each response to a delegate installed later through setDelegate, so
 * it can be handed out before the real sender exists.
 */
package net.dravevan.core.api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.CoreResponse;
import software.pritanor.core_api.ResponseSender;

public final class ForwardingResponseSender implements ResponseSender {

  private static final Logger log = LoggerFactory.getLogger(ForwardingResponseSender.class);

  private ResponseSender delegate;

  @Override
  public void sendResponse(CoreResponse response) {
    // With no delegate yet, the response is logged as an error and dropped, not thrown.
    if (delegate != null) {
      log.trace("Sending '{}'", response);
      delegate.sendResponse(response);
    } else {
      log.error("MessageSender not configured");
    }
  }

  public void setDelegate(final ResponseSender delegate) {
    this.delegate = delegate;
  }
}
