/*
 * Holds a number input's submitted value as optional text and returns that same text as its
 * generic string value; ViewNumberInput implements it.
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
public interface ViewNumberInputIF extends ViewInput {
  Optional<String> getValue();

  @Override
  @JsonIgnore
  default Optional<String> getStringValue() {
    // The text is passed through unparsed, and @JsonIgnore keeps this derived value out of
    // serialized JSON.
    return getValue();
  }
}
