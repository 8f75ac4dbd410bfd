/*
 * Models a chat post reply: the message timestamp, the channel, and the posted message kept as a
 * raw map.
 */
package com.hubspot.slack.client.models.response.chat;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface ChatPostMessageResponseIF extends SlackResponse {
  String getTs();
  String getChannel();
  /**
   * Untyped, so nested JSON arrives as Jackson's maps, lists and scalars.
   */
  Map<String, Object> getMessage();
}
