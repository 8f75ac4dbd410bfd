/*
 * Immutable response value with no fields beyond the ok flag and optional metadata of
 * SlackResponse; only ok is required.
 */
package com.hubspot.slack.client.models.response.bookmarks;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface BookmarkRemoveResponseIF extends SlackResponse { }
