/*
 * Defines a stream chunk holding Block values; its type string is derived and never set by
 * callers.
 */
package com.hubspot.slack.client.methods.params.stream.chunks;

import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.blocks.Block;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface BlocksChunkIF extends StreamChunk {

  String TYPE = "blocks";

  @Value.Derived
  @Override
  default String getType() {
    return TYPE;
  }


  /**
   * Empty when nothing is added.
   */
  ImmutableList<Block> getBlocks();
}
