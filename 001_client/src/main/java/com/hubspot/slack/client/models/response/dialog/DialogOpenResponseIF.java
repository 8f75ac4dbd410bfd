/*
 * Empty SlackResponse subtype from which Immutables generates DialogOpenResponse, holding only ok
 * and optional response metadata.
 */
package com.hubspot.slack.client.models.response.dialog;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

/**
 * Asks Jackson to map camel-case property names to snake case, matching the response_metadata key.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface DialogOpenResponseIF extends SlackResponse {
}
