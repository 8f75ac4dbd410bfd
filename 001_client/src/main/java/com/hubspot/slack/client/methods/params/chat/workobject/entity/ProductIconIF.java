/*
 * Declares the two-string icon value from which Immutables generates ProductIcon, whose builder
 * rejects a null or unset url or altText.
 */
package com.hubspot.slack.client.methods.params.chat.workobject.entity;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

/**
 * The snake-case strategy makes getAltText read and write the JSON key alt_text.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface ProductIconIF {
  String getUrl();

  String getAltText();
}
