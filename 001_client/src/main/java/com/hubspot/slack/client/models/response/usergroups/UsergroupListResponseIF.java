/*
 * Describes the reply to a usergroup listing call: SlackResponse's ok flag and metadata plus a
 * list of usergroups, made into an immutable value with snake_case JSON names.
 */
package com.hubspot.slack.client.models.response.usergroups;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;
import com.hubspot.slack.client.models.usergroups.SlackUsergroup;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface UsergroupListResponseIF extends SlackResponse {
  /**
   * The snake_case naming strategy binds this accessor to the JSON key usergroups.
   */
  List<SlackUsergroup> getUsergroups();
}
