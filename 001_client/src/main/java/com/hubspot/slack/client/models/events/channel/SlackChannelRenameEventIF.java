/*
 * Marks the channel-rename event. Its generated SlackChannelRenameEvent stores type and channel,
 * computes channelId at construction from the inherited default getChannelId, rejects a null
 * result, and leaves channelId out of JSON.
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
@JsonDeserialize(as = SlackChannelRenameEvent.class)
public interface SlackChannelRenameEventIF extends SlackConversationEventWithChannel {
}
