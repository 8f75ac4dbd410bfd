/*
 * Models a reply listing scheduled messages alongside the inherited ok flag and metadata.
 */
package com.hubspot.slack.client.models.response.chat;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.ScheduledMessage;
import com.hubspot.slack.client.models.response.SlackResponse;

import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface ChatScheduledMessagesListResponseIF extends SlackResponse {
  /**
   * Bound to scheduled_messages; as a Set, equal entries collapse to one and no order is promised.
   */
  Set<ScheduledMessage> getScheduledMessages();
}
