/*
 * Defines the immutable response shape: the SlackResponse ok flag and optional metadata plus a
 * usergroup, read and written with snake_case JSON names.
 */
package com.hubspot.slack.client.models.response.usergroups;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;
import com.hubspot.slack.client.models.usergroups.SlackUsergroup;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface UsergroupUpdateResponseIF extends SlackResponse {
  /**
   * Required: the builder rejects null here, and build throws InvalidImmutableStateException if it
   * was never set.
   */
  SlackUsergroup getUsergroup();
}
