/*
 * Converts message formats to and from lowercase JSON strings, accepting input in any letter case.
 */
package com.hubspot.slack.client.methods.params.chat.workobject.flexpane;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum MessageFormat {
  STRING,
  MARKDOWN;

  @JsonCreator
  public static MessageFormat parse(String value) {
    // An unknown name makes valueOf throw IllegalArgumentException; "Markdown" gives MARKDOWN.
    return MessageFormat.valueOf(value.toUpperCase());
  }

  @JsonValue
  public String value() {
    return name().toLowerCase();
  }
}
