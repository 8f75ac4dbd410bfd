/*
 * Defines a stream chunk naming a plan by its required title; the type is always derived as
 * plan_update.
 */
package com.hubspot.slack.client.methods.params.stream.chunks;

import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface PlanUpdateChunkIF extends StreamChunk {

  String TYPE = "plan_update";

  @Value.Derived
  @Override
  default String getType() {
    return TYPE;
  }

  /**
   * Title of the plan.
   */
  String getTitle();
}
