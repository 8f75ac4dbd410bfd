/*
 * Models a date-time picker with an optional integer selected_date_time; the string value is not
 * derived from it but held as a separate generated field.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface ViewDateTimePickerIF extends ViewInput {

  Optional<Integer> getSelectedDateTime();
}
