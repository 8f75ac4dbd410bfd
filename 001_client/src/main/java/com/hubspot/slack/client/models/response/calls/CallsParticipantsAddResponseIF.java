/*
 * Declares a response with only the inherited ok flag and optional metadata; Immutables generates
 * CallsParticipantsAddResponse from it.
 */
package com.hubspot.slack.client.models.response.calls;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
public interface CallsParticipantsAddResponseIF extends SlackResponse {}
