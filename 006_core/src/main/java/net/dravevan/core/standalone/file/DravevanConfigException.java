/*
 * Checked exception that carries only a message and is built through a Lombok builder.
 */
package net.dravevan.core.standalone.file;

import lombok.Builder;

public class DravevanConfigException extends Exception {

    @Builder
    public DravevanConfigException(String message) {
        super(message);
    }
}
