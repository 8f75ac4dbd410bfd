/*
 * Declares an immutable value with two lists of WorkObjectAction, one for primary actions and one
 * for overflow actions.
 */
package com.hubspot.slack.client.methods.params.chat.workobject.actions;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.List;

import org.immutables.value.Value;

/**
 * The snake-case naming maps getPrimaryActions to the JSON key primary_actions and
 * getOverflowActions to overflow_actions.
 */
@Value.Immutable
@HubSpotStyle
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public interface WorkObjectActionBlockIF {
  List<WorkObjectAction> getPrimaryActions();

  List<WorkObjectAction> getOverflowActions();
}
