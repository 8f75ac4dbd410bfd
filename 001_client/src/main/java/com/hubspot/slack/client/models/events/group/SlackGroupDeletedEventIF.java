/*
 * Declares the group-deleted event value, whose fields come from SlackConversationEventCore;
 * Jackson reads it through the generated SlackGroupDeletedEvent class.
 */
package com.hubspot.slack.client.models.events.group;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventCore;

import org.immutables.value.Value;

/**
 * The generated builder's build() throws when type or channel is missing, including during JSON
 * reading.
 */
@HubSpotStyle
@Value.Immutable
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonDeserialize(as = SlackGroupDeletedEvent.class)
public interface SlackGroupDeletedEventIF extends SlackConversationEventCore {

}
