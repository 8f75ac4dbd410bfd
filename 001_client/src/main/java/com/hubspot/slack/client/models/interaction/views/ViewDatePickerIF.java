/*
 * Models a date-picker input whose selected_date is parsed into a LocalDate, with the string value
 * derived back from that date rather than stored.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.time.LocalDate;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface ViewDatePickerIF extends ViewInput {

  Optional<LocalDate> getSelectedDate();

  /**
   * Not serialized; the selected date as yyyy-MM-dd, empty when none is chosen.
   */
  @Override
  @JsonIgnore
  default Optional<String> getStringValue() {
    // The value is recomputed on each call, so it cannot drift out of step with the selected date.
    return getSelectedDate().map(LocalDate::toString);
  }
}
