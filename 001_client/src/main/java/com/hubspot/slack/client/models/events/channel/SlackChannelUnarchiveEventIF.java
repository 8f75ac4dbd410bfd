/*
 * Defines the contract for a channel-unarchive event: the type and channel ID from
 * SlackConversationEventCore plus the ID of the unarchiving user, read from the JSON field "user".
 */
package com.hubspot.slack.client.models.events.channel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventCore;

import org.immutables.value.Value;

/**
 * Jackson reads this interface through the generated SlackChannelUnarchiveEvent, whose builder
 * requires all three attributes, so a payload missing any of them fails in build().
 */
@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonDeserialize(as = SlackChannelUnarchiveEvent.class)
public interface SlackChannelUnarchiveEventIF extends SlackConversationEventCore {

  /**
   * The explicit name overrides the snake_case strategy, which would otherwise expect
   * "unarchived_by_user_id".
   */
  @JsonProperty("user")
  String getUnarchivedByUserId();
}
