/*
 * Holds a radio button group's selected option and reduces it to that option's value string, so
 * the group reads like a text input through getStringValue.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.blocks.json.OptionOrOptionGroupDeserializer;
import com.hubspot.slack.client.models.blocks.objects.Option;

import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ViewRadioButtonGroupIF extends ViewInput {
  /**
   * contentUsing applies the custom deserializer to the Option inside the Optional, not to the
   * Optional itself.
   */
  @JsonDeserialize(contentUsing = OptionOrOptionGroupDeserializer.class)
  Optional<Option> getSelectedOption();

  @Override
  @JsonIgnore
  default Optional<String> getStringValue() {
    // This is empty when no option is selected; otherwise it is the chosen Option's getValue
    // result.
    return getSelectedOption().map(Option::getValue);
  }
}
