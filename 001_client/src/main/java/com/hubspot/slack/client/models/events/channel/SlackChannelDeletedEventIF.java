/*
 * Marks the channel-deleted event. It extends SlackConversationEventCore, from which the rename
 * builder copies only the event type, so unlike the created event no channel object is bound.
 */
package com.hubspot.slack.client.models.events.channel;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventCore;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonDeserialize(as = SlackChannelDeletedEvent.class)
public interface SlackChannelDeletedEventIF extends SlackConversationEventCore {
}
