/*
 * Defines the immutable response shape: the SlackResponse ok flag and optional metadata plus a
 * usergroup.
 */
package com.hubspot.slack.client.models.response.usergroups.users;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;
import com.hubspot.slack.client.models.usergroups.SlackUsergroup;

import org.immutables.value.Value;

/**
 * A response from a {@code usergroups.users.update} method call.
 */
@HubSpotStyle
@Value.Immutable
public interface UsergroupUsersUpdateResponseIF extends SlackResponse {
  /**
   * Required: the builder rejects null, and build fails with InvalidImmutableStateException when
   * it is unset.
   */
  SlackUsergroup getUsergroup();
}
