/*
 * Reaction-removal response adding nothing to SlackResponse; Immutables generates its value class
 * from this interface.
 */
package com.hubspot.slack.client.models.response.reactions;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

/**
 * The generated builder requires ok before build, while response metadata stays optional.
 */
@Value.Immutable
@HubSpotStyle
public interface RemoveReactionResponseIF extends SlackResponse {}
