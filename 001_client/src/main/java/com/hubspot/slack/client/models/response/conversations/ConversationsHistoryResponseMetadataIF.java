/*
 * Holds response metadata with an optional paging cursor; snake_case naming maps getNextCursor to
 * the JSON key next_cursor.
 */
package com.hubspot.slack.client.models.response.conversations;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ConversationsHistoryResponseMetadataIF {

  /**
   * A missing key leaves this empty, not null.
   */
  Optional<String> getNextCursor();
}
