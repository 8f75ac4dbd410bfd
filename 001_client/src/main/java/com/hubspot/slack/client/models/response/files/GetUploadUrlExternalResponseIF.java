/*
 * Declares the response shape carrying an upload URL and file ID; the generated
 * GetUploadUrlExternalResponse requires both, plus ok.
 */
package com.hubspot.slack.client.models.response.files;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.models.response.SlackResponse;

import org.immutables.value.Value;

/**
 * Snake case maps these getters to upload_url and file_id in JSON.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface GetUploadUrlExternalResponseIF extends SlackResponse {
  String getUploadUrl();

  String getFileId();
}
