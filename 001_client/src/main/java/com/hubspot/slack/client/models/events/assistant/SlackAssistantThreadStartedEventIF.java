/*
 * Describes the event sent when an assistant thread starts. Immutables generates
 * SlackAssistantThreadStartedEvent from this interface, and Jackson reads JSON into that class
 * using snake_case names, so getEventTs binds to event_ts.
 */
package com.hubspot.slack.client.models.events.assistant;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.response.assistant.AssistantThread;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonDeserialize(as = SlackAssistantThreadStartedEvent.class)
public interface SlackAssistantThreadStartedEventIF extends SlackEvent {

  /**
   * Details about the new Assistant thread
   */
  AssistantThread getAssistantThread();

  /**
   * Timestamp of the event
   */
  String getEventTs();

  /**
   * Returns null because the generated class keeps no ts value, only type, assistantThread and
   * eventTs.
   */
  @Override
  default String getTs() {
    return null;
  }
}
