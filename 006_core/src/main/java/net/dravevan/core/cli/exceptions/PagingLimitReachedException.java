package net.dravevan.core.cli.exceptions;

import java.io.IOException;

/**
 * This exception is thrown when pager limit of failed attempts is reached
 *
 */
public class PagingLimitReachedException extends IOException {

    /**
     * Extends IOException, so handlers of I/O failures also catch this.
     */
    public PagingLimitReachedException(final String errorMessage) {
        super(errorMessage);
    }
}
