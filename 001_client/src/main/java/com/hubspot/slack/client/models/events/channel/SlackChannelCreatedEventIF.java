/*
 * Marks the channel-created event. It adds no members, so the type and channel it carries come
 * from SlackConversationEventWithChannel, and Jackson builds the generated
 * SlackChannelCreatedEvent using snake_case names.
 */
package com.hubspot.slack.client.models.events.channel;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventWithChannel;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonDeserialize(as = SlackChannelCreatedEvent.class)
public interface SlackChannelCreatedEventIF extends SlackConversationEventWithChannel {
}
