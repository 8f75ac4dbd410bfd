/*
 * Describes a rich-text quote as a JSON object with snake_case names; RichTextQuote implements it
 * as an immutable value with a builder, holding an ordered element list and an optional integer
 * border.
 */
package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface RichTextQuoteIF extends RichTextObject {
  String TYPE = "rich_text_quote";

  /**
   * Derived, so builders cannot set it; RichTextQuote reads it once when constructed.
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }

  @JsonProperty("elements")
  ImmutableList<RichTextElement> getElements();

  Optional<Integer> getBorder();
}
