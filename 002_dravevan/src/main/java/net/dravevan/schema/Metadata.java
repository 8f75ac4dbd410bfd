/*
 * Marker type whose only contract is being Serializable.
 */
package net.dravevan.schema;

import java.io.Serializable;

public interface Metadata extends Serializable {}
