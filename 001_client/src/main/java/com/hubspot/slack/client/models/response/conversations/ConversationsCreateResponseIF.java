/*
 * Describes the reply to creating a conversation: SlackResponse's ok flag and metadata plus a
 * channel, with snake_case JSON names; Immutables generates ConversationsCreateResponse and its
 * builder from it.
 */
package com.hubspot.slack.client.models.response.conversations;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.SlackChannel;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ConversationsCreateResponseIF extends SlackResponse {

  /**
   * Not optional, so building without a channel throws.
   */
  SlackChannel getChannel();
}
