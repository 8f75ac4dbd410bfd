/*
 * Models a rich-text broadcast element as an immutable Jackson value: a required range plus an
 * optional style whose four flags are each optional, with getters mapped to snake_case JSON keys.
 */
package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
@Value.Enclosing
public interface RichTextBroadcastElementIF extends RichTextElement {
  String TYPE = "broadcast";

  /**
   * Derived, so builders cannot set the type; it always equals TYPE.
   */
  @Value.Derived
  @Override
  default String getType() {
    return "broadcast";
  }

  RichTextBroadcastRange getRange();

  Optional<StyleIF> getStyle();

  /**
   * NON_ABSENT omits empty flags when writing JSON; reading goes through the
   * RichTextBroadcastElement.Style implementation.
   */
  @Value.Immutable
  @HubSpotStyle
  @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonDeserialize(as = RichTextBroadcastElement.Style.class)
  interface StyleIF {
    Optional<Boolean> getBold();

    Optional<Boolean> getItalic();

    Optional<Boolean> getStrike();

    Optional<Boolean> getUnderline();
  }
}
