/*
 * Declares the value shape of a rich-text "text" element: a fixed type, required text and an
 * optional style of five optional boolean flags; the generated RichTextTextElement and its Style
 * implement it, and JSON uses snake_case names.
 */
package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@Value.Enclosing
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface RichTextTextElementIF extends RichTextElement {

  String TYPE = "text";

  /**
   * Derived, so builders cannot set it; every instance reports "text".
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }

  /**
   * Makes text the sole argument of RichTextTextElement.of(text).
   */
  @Value.Parameter
  String getText();

  Optional<StyleIF> getStyle();

  @Value.Immutable
  @HubSpotStyle
  @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
  @JsonDeserialize(as = RichTextTextElement.Style.class)
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  interface StyleIF {

    Optional<Boolean> getBold();

    Optional<Boolean> getItalic();

    Optional<Boolean> getStrike();

    Optional<Boolean> getCode();

    Optional<Boolean> getUnderline();
  }
}
