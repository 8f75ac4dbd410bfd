/*
 * Mutable settings bean bound from the net.dravevan.ui.transport prefix. AbstractUI reads
 * websocketEnabled to choose the push transport, and the servlet post-processor reads
 * longPollingSuspendTimeout.
 */
package net.dravevan.common.ui;

/**
 * Provides data for establishing ui connection.
 */
public class TransportProperties {
  /**
   * Kept as a String because it is passed unchanged to addInitParameter; it is null when the
   * property is unset.
   */
  private String longPollingSuspendTimeout;
  private boolean websocketEnabled;

  @Override
  public String toString() {
    return new StringBuilder()
        .append("longPollingSuspendTimeout='").append(longPollingSuspendTimeout).append('\'')
        .append(", websocketEnabled=").append(websocketEnabled)
        .append("'").toString();
  }

  public String getLongPollingSuspendTimeout() {
    return this.longPollingSuspendTimeout;
  }

  public boolean isWebsocketEnabled() {
    return this.websocketEnabled;
  }

  public void setLongPollingSuspendTimeout(final String longPollingSuspendTimeout) {
    this.longPollingSuspendTimeout = longPollingSuspendTimeout;
  }

  public void setWebsocketEnabled(final boolean websocketEnabled) {
    this.websocketEnabled = websocketEnabled;
  }
}
