/*
 * Limits an action's style to two constants, written to and read from JSON as lowercase text.
 */
package com.hubspot.slack.client.methods.params.chat.workobject.actions;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum WorkObjectActionStyle {
  PRIMARY,
  DANGER;

  @JsonCreator
  public static WorkObjectActionStyle parse(String result) {
    // Upper-casing first lets "danger" or "Danger" parse to DANGER; any other name makes valueOf
    // throw IllegalArgumentException.
    return valueOf(result.toUpperCase());
  }

  @JsonValue
  public String value() {
    return name().toLowerCase();
  }
}
