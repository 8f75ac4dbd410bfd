/*
 * Exposes an action identifier; ExternalSelectMenu's builder copies only this value from any
 * implementer.
 */
package com.hubspot.slack.client.models.blocks.elements;

public interface HasActionId {
  String getActionId();
}
