package net.dravevan;

/**
 * copy() returns Object, so implementations may narrow the return type, as BackupsRetention does.
 */
public interface Copyable {

    /**
     * <p>
     * Returns a deep copy of the current instance.
     *
     * @return deep copy of the current instance
     */
    Object copy();
}
