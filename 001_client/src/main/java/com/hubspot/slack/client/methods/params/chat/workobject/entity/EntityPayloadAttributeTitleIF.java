package com.hubspot.slack.client.methods.params.chat.workobject.entity;

import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

/**
 * Text is required; building without it throws InvalidImmutableStateException, and null is
 * rejected.
 */
@Value.Immutable
@HubSpotStyle
public interface EntityPayloadAttributeTitleIF {
  /**
   * The title text.
   * @return The value of the {@code text} attribute
   */
  String getText();
}
