/*
 * Declares the member-left-channel event whose immutable form, SlackMemberLeftChannelEvent, is
 * generated from it, and tells Jackson to deserialize into that class with snake_case keys except
 * where a name is given.
 */
package com.hubspot.slack.client.models.events.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.methods.interceptor.HasChannel;
import com.hubspot.slack.client.models.ChannelType;
import com.hubspot.slack.client.models.events.SlackEvent;

import org.immutables.value.Value;

/**
 * Signals that a member has left a particular channel.
 */

@Value.Immutable
@HubSpotStyle
@JsonDeserialize(
    as = SlackMemberLeftChannelEvent.class
)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface SlackMemberLeftChannelEventIF extends SlackEvent, HasChannel {

  /**
   * Read from the JSON key "user"; building fails if it is missing.
   */
  @JsonProperty("user")
  String getUserId();

  @Override
  @JsonProperty("channel")
  String getChannelId();

  /**
   * With no explicit name, the snake_case strategy reads this from "channel_type".
   */
  ChannelType getChannelType();

  String getTeam();

  @Override
  default String getTs() {
    // Being a default method, it is not stored on the generated class, so every instance reports
    // no timestamp.
    return null;
  }
}
