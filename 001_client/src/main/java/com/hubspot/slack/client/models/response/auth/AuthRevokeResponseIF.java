/*
 * Declares a Slack response that adds a revoked flag, from which Immutables generates
 * AuthRevokeResponse.
 */
package com.hubspot.slack.client.models.response.auth;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface AuthRevokeResponseIF extends SlackResponse {
  /**
   * Required: the generated builder's build() throws if this was never set.
   */
  boolean isRevoked();
}
