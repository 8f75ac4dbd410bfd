/*
 * Declares the two required strings, user and ts; the generated MessageEdited builder rejects a
 * build missing either one.
 */
package com.hubspot.slack.client.models.events;

import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface MessageEditedIF {
  String getUser();
  String getTs();
}
