/*
 * Declares stream metadata as an event type plus a string-keyed payload map, from which Immutables
 * generates a value class.
 */
package com.hubspot.slack.client.methods.params.stream;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Map;

import org.immutables.value.Value;

/**
 * Snake case turns getEventType into the JSON key event_type and getEventPayload into
 * event_payload.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface StreamMetadataIF {
  String getEventType();

  Map<String, Object> getEventPayload();
}
