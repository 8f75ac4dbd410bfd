/*
 * Declares the immutable parameters for fetching a message's permalink, a channel and a message
 * timestamp, with snake_case JSON names.
 */
package com.hubspot.slack.client.methods.params.chat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.methods.interceptor.HasChannel;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ChatGetPermalinkParamsIF extends HasChannel {
  /**
   * The explicit name overrides snake_case, so the field is written as "channel", not
   * "channel_id".
   */
  @Override
  @JsonProperty("channel")
  String getChannelId();

  /**
   * Written as message_ts.
   */
  String getMessageTs();
}
