/*
 * Declares flex pane metadata with only the attributes inherited from WorkObjectBase; Immutables
 * generates FlexPaneMetadata and its builder from it.
 */
package com.hubspot.slack.client.methods.params.chat.workobject.flexpane;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;
import com.hubspot.slack.client.methods.params.chat.workobject.WorkObjectBase;

import org.immutables.value.Value;

/**
 * Snake case maps entityType to the JSON key entity_type.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Value.Immutable
@HubSpotStyle
public interface FlexPaneMetadataIF extends WorkObjectBase {}
