/*
 * Models an ephemeral-post reply: the inherited ok flag and optional metadata, plus a message
 * timestamp.
 */
package com.hubspot.slack.client.models.response.chat;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface ChatPostEphemeralMessageResponseIF extends SlackResponse {
  /**
   * Snake-case naming binds this to message_ts, and the generated builder throws if it is absent.
   */
  String getMessageTs();
}
