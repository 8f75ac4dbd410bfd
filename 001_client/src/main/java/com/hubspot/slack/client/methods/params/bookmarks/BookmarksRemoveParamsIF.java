/*
 * Describes the request for removing a bookmark: a channel id and a bookmark id, written to JSON
 * with snake_case names and empty values left out.
 */
package com.hubspot.slack.client.methods.params.bookmarks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.methods.interceptor.HasChannel;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Value.Immutable
@HubSpotStyle
public interface BookmarksRemoveParamsIF extends HasChannel {
  /**
   * Derived, so the generated class computes it once in its constructor; channel therefore always
   * repeats the channel id in JSON.
   */
  @Value.Derived
  default String getChannel() {
    return getChannelId();
  }

  String getBookmarkId();
}
