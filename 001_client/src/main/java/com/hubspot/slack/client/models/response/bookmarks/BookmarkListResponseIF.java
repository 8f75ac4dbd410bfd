/*
 * Immutable response value that adds a list of Bookmark entries to the ok flag and metadata that
 * SlackResponse supplies.
 */
package com.hubspot.slack.client.models.response.bookmarks;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.bookmarks.Bookmark;
import com.hubspot.slack.client.models.response.SlackResponse;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface BookmarkListResponseIF extends SlackResponse {
  List<Bookmark> getBookmarks();
}
