/*
 * Models a users-select input read from view state: Immutables generates the builder-backed value
 * class, Jackson maps selected_user through snake-case naming, and the selected user also serves
 * as the input's string value.
 */
package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface UsersSelectInputIF extends ViewInput {

  Optional<String> getSelectedUser();

  @Override
  @JsonIgnore
  default Optional<String> getStringValue() {
    return getSelectedUser();
  }
}
