/*
 * Slack response with only ok and optional metadata; Immutables generates CallsEndResponse from
 * it.
 */
package com.hubspot.slack.client.models.response.calls;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
public interface CallsEndResponseIF extends SlackResponse {}
