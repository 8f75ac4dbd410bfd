/*
 * Models a chat update reply: the timestamp, channel and text read from the snake-case keys ts,
 * channel and text, plus the inherited ok flag and metadata.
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
public interface ChatUpdateMessageResponseIF extends SlackResponse {
  String getTs();
  String getChannel();
  String getText();
}
