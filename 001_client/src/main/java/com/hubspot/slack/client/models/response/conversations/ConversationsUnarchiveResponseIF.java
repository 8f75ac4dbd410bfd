/*
 * Empty SlackResponse subtype; Immutables generates ConversationsUnarchiveResponse from it,
 * holding only ok and optional response metadata.
 */
package com.hubspot.slack.client.models.response.conversations;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface ConversationsUnarchiveResponseIF extends SlackResponse {
}
