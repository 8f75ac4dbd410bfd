/*
 * Declares the upload-response shape from which the Immutables generator builds
 * FilesUploadResponse, with ok and file required and response metadata optional.
 */
package com.hubspot.slack.client.models.response.files;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.files.SlackFile;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface FilesUploadResponseIF extends SlackResponse {
  /**
   * Never null in a built instance; setFile rejects null and build throws if it was never set.
   */
  SlackFile getFile();
}
