package net.dravevan.schema;

/**
 * How an account authenticates. Stored by name, at most 6 characters.
 */
public enum AuthenticationType {
    LOCAL
}
