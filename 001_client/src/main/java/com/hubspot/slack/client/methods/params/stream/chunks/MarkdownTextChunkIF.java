package com.hubspot.slack.client.methods.params.stream.chunks;

import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

/**
 * Stream chunk of type markdown_text carrying message text.
 */
@Value.Immutable
@HubSpotStyle
public interface MarkdownTextChunkIF extends StreamChunk {

  String TYPE = "markdown_text";

  /**
   * Derived, so builders accept no type and deserialized JSON ignores any given one.
   */
  @Value.Derived
  @Override
  default String getType() {
    return TYPE;
  }

  /**
   * The text content of the chunk.
   */
  String getText();
}
