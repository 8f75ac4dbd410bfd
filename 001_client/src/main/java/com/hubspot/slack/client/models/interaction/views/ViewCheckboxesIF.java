/*
 * Models a checkbox input from view state as an immutable value whose selected_options list is
 * read from snake-case JSON.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.blocks.json.OptionOrOptionGroupDeserializer;
import com.hubspot.slack.client.models.blocks.objects.Option;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface ViewCheckboxesIF extends ViewInput {

  /**
   * Each element of the list, not the list as a whole, goes through
   * OptionOrOptionGroupDeserializer before it is stored as an Option.
   */
  @JsonDeserialize(contentUsing = OptionOrOptionGroupDeserializer.class)
  List<Option> getSelectedOptions();
}
