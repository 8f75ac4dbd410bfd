/*
 * Defines the conversations-select input that Immutables turns into ViewConversationsSelect: its
 * builder requires type, keeps selected_conversation optional, and JSON reaches it through a
 * delegating creator.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Immutable interface representing conversations select.
 */
@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface ViewConversationsSelectIF extends ViewInput {

  Optional<String> getSelectedConversation();

  @Override
  @JsonIgnore
  default Optional<String> getStringValue() {
    // With no conversation selected, the string value is empty as well.
    return getSelectedConversation();
  }
}
