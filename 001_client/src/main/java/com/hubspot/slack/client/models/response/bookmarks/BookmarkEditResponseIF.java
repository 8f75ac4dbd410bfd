/*
 * Immutable response value that pairs the ok flag and metadata from SlackResponse with a single
 * Bookmark.
 */
package com.hubspot.slack.client.models.response.bookmarks;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.bookmarks.Bookmark;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface BookmarkEditResponseIF extends SlackResponse {
  /**
   * Required: the generated builder rejects null here, and build fails if it is unset.
   */
  Bookmark getBookmark();
}
