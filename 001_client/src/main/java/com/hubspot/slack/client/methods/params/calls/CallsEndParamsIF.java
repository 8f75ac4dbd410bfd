/*
 * Holds the parameters for ending a call: a required id and an optional duration. The Duration
 * itself stays out of JSON; its whole-second count is written under the "duration" key instead.
 */
package com.hubspot.slack.client.methods.params.calls;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.primitives.Ints;
import com.hubspot.immutables.style.HubSpotStyle;

import java.time.Duration;
import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Value.Immutable
@HubSpotStyle
public interface CallsEndParamsIF {
  /**
   * Order 0 makes the id the sole argument of CallsEndParams.of(id).
   */
  @Value.Parameter(order = 0)
  String getId();

  @JsonIgnore
  Optional<Duration> getDuration();

  @JsonProperty(value = "duration")
  @Value.Derived
  default Optional<Integer> getDurationSeconds() {
    // getSeconds drops fractions (1.5 minutes gives 90), and checkedCast throws at construction
    // when the seconds overflow an int.
    return getDuration().map(Duration::getSeconds).map(Ints::checkedCast);
  }
}
