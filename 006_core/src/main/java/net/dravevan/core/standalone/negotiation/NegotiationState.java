/*
 * Each value names the last negotiation message sent successfully; DONE ends negotiation.
 */
package net.dravevan.core.standalone.negotiation;

public enum NegotiationState {
    SESSION_INIT_REQUEST_SENT,
    SESSION_SYNC_REQUEST_SENT,
    DONE
}
