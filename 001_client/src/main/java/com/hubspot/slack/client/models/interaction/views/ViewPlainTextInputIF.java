/*
 * Holds a plain-text input's submitted value as optional text and returns that same text as its
 * generic string value, so callers read it like any other input.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ViewPlainTextInputIF extends ViewInput {
  Optional<String> getValue();

  /**
   * Jackson ignores this derived value, so only the value property is serialized.
   */
  @Override
  @JsonIgnore
  default Optional<String> getStringValue() {
    return getValue();
  }
}
