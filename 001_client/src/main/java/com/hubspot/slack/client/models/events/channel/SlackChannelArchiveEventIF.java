/*
 * Describes a channel archive event as the shared conversation-event fields plus a user id;
 * Immutables generates the concrete class, and Jackson reads JSON into that class.
 */
package com.hubspot.slack.client.models.events.channel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventCore;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonDeserialize(as = SlackChannelArchiveEvent.class)
public interface SlackChannelArchiveEventIF extends SlackConversationEventCore {
  /**
   * The explicit "user" name takes precedence over the snake_case strategy, which would otherwise
   * map this getter to "user_id".
   */
  @JsonProperty("user")
  String getUserId();
}
