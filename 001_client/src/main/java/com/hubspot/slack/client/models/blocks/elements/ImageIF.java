/*
 * Describes an image block element with a fixed type and two required constructor parameters, URL
 * and alt text.
 */
package com.hubspot.slack.client.models.blocks.elements;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

/**
 * Names JSON properties in snake case, so getImageUrl maps to image_url.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ImageIF extends BlockElement {
  String TYPE = "image";

  /**
   * Derived, so every built image reports "image" and callers cannot set the type.
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }

  @Value.Parameter
  String getImageUrl();

  @Value.Parameter
  String getAltText();
}
