/*
 * Declares a stop-stream response: the SlackResponse fields plus channel, ts and the message.
 */
package com.hubspot.slack.client.models.response.chat;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import java.util.Map;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ChatStopStreamResponseIF extends SlackResponse {
  String getChannel();
  String getTs();
  /**
   * The message is kept as a raw key-value map, not a typed model, so callers read its fields by
   * key.
   */
  Map<String, Object> getMessage();
}
