/*
 * Describes the event raised when a user opens an app's home tab. Jackson reads it into the
 * generated SlackAppHomeOpenedEvent using snake_case names, and the interface also serves as a
 * HasUser through getUserId.
 */
package com.hubspot.slack.client.models.events.bot;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.methods.interceptor.HasUser;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.response.views.HomeTabViewResponse;

import java.util.Optional;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonDeserialize(as = SlackAppHomeOpenedEvent.class)
public interface SlackAppHomeOpenedEventIF extends SlackEvent, HasUser {

  Optional<String> getTab();

  Optional<HomeTabViewResponse> getView();

  /**
   * The explicit name binds the JSON user key, which snake_case naming would otherwise map to
   * user_id.
   */
  @Override
  @JsonProperty("user")
  String getUserId();

  /**
   * Likewise read from channel, not channel_id.
   */
  @JsonProperty("channel")
  String getChannelId();

  @Override
  default String getTs() {
    return null;
  }
}
