/*
 * Defines the four attributes of an assistant thread, from which Immutables generates
 * AssistantThread and its builder, where all four are required and non-null.
 */
package com.hubspot.slack.client.models.response.assistant;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

/**
 * Snake-case naming maps getUserId to the JSON key user_id and getThreadTs to thread_ts.
 */
@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface AssistantThreadIF {
  String getUserId();

  AssistantThreadContext getContext();

  String getChannelId();

  String getThreadTs();
}
