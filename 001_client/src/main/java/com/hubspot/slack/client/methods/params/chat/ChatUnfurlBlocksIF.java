/*
 * Immutable value type whose only attribute is the list of blocks sent for a chat unfurl, as one
 * ChatUnfurlBlocksOrAttachment variant.
 */
package com.hubspot.slack.client.methods.params.chat;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.BlockOrAttachment;
import com.hubspot.slack.client.models.ChatUnfurlBlocksOrAttachment;
import com.hubspot.slack.client.models.json.BlockOrAttachmentDeserializer;

import java.util.List;

import org.immutables.value.Value;

/**
 * JSON field names are read and written in snake_case.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@HubSpotStyle
@Value.Immutable
public interface ChatUnfurlBlocksIF extends ChatUnfurlBlocksOrAttachment {

  /**
   * Each list element is read through BlockOrAttachmentDeserializer, and blocks is the first
   * positional argument of the generated factory.
   */
  @JsonDeserialize(contentUsing = BlockOrAttachmentDeserializer.class)
  @Value.Parameter(order = 1)
  List<? extends BlockOrAttachment> getBlocks();
}
