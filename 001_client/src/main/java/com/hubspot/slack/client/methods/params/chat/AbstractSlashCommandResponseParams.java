/*
 * Holds the parameters of a reply to a slash command as an immutable value built on the chat
 * message parameters, written to JSON with snake_case names.
 */
package com.hubspot.slack.client.methods.params.chat;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.TopLevelMessageResponseType;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public abstract class AbstractSlashCommandResponseParams extends AbstractChatMessageParams {

  /**
   * If the builder never sets it, the response type defaults to EPHEMERAL; it is written as
   * response_type.
   */
  @Value.Default
  public TopLevelMessageResponseType getResponseType() {
    return TopLevelMessageResponseType.EPHEMERAL;
  }
}
