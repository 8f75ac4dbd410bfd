/*
 * Adds required channel and ts strings to the SlackResponse fields; the generated builder throws
 * on build when either is unset.
 */
package com.hubspot.slack.client.models.response.chat;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface ChatStartStreamResponseIF extends SlackResponse {
  String getChannel();

  String getTs();
}
