/*
 * Declares a Slack response that carries one Bookmark, from which Immutables generates
 * BookmarkAddResponse.
 */
package com.hubspot.slack.client.models.response.bookmarks;

import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.bookmarks.Bookmark;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@HubSpotStyle
@Value.Immutable
public interface BookmarkAddResponseIF extends SlackResponse {
  /**
   * Required and non-null: the generated builder rejects null, and build() throws if this is
   * unset.
   */
  Bookmark getBookmark();
}
