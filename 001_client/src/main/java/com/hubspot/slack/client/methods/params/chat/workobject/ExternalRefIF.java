package com.hubspot.slack.client.methods.params.chat.workobject;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Unique identifier for this work object on the external app side
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Value.Immutable
@HubSpotStyle
public interface ExternalRefIF {
  /**
   * Unique identifier for the work object from the external source
   */
  String getId();

  /**
   * (Optional) Describes the structure of the ID.
   */
  Optional<String> getType();
}
