/*
 * Holds a static select menu's chosen option and reduces it to that option's value string through
 * getStringValue; ViewStaticSelect implements it.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.blocks.objects.Option;

import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ViewStaticSelectIF extends ViewInput {
  Optional<Option> getSelectedOption();

  @Override
  @JsonIgnore
  default Optional<String> getStringValue() {
    // This is empty when no option is chosen; unlike the radio group, selected_option is read
    // without a custom content deserializer.
    return getSelectedOption().map(Option::getValue);
  }
}
