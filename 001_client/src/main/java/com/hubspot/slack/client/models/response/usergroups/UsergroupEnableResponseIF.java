/*
 * Defines the reply to a usergroup enable call, mirroring the disable reply: SlackResponse's ok
 * flag and metadata plus the usergroup, generated into UsergroupEnableResponse.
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
public interface UsergroupEnableResponseIF extends SlackResponse {
  /**
   * Required like ok; fromJson calls build(), so JSON that lacks a usergroup fails instead of
   * yielding a null field.
   */
  SlackUsergroup getUsergroup();
}
