/*
 * Defines the reply to a usergroup disable call: the ok flag and optional response metadata
 * inherited from SlackResponse, plus the affected usergroup, from which Immutables generates
 * UsergroupDisableResponse.
 */
package com.hubspot.slack.client.models.response.usergroups;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;
import com.hubspot.slack.client.models.usergroups.SlackUsergroup;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface UsergroupDisableResponseIF extends SlackResponse {
  /**
   * Required: building without a usergroup throws InvalidImmutableStateException, and a null value
   * is rejected by requireNonNull.
   */
  SlackUsergroup getUsergroup();
}
