/*
 * Slack response carrying a call; Immutables generates CallsAddResponse and its builder from it.
 */
package com.hubspot.slack.client.models.response.calls;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.calls.SlackCall;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
public interface CallsAddResponseIF extends SlackResponse {
  /**
   * Required; the builder rejects null or unset.
   */
  SlackCall getCall();
}
