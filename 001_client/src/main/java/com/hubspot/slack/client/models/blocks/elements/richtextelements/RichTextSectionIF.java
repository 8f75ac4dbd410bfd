/*
 * Describes a rich-text section, an ordered list of rich-text elements serialized with snake_case
 * names; RichTextSection implements it as an immutable value with a builder.
 */
package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface RichTextSectionIF extends RichTextObject {
  String TYPE = "rich_text_section";

  /**
   * Derived, so no builder sets it and every instance reports "rich_text_section".
   */
  @Override
  @Value.Derived
  default String getType() {
    return TYPE;
  }

  @JsonProperty("elements")
  ImmutableList<RichTextElement> getElements();
}
