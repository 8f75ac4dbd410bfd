/*
 * Holds the single required call id for a call-info request, written to JSON with snake_case
 * naming.
 */
package com.hubspot.slack.client.methods.params.calls;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Value.Immutable
@HubSpotStyle
public interface CallsInfoParamsIF {
  /**
   * Order 0 makes the id the argument of CallsInfoParams.of(id).
   */
  @Value.Parameter(order = 0)
  String getId();
}
