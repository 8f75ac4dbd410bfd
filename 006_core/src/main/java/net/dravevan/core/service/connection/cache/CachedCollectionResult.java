/*
 * Holds the outcome of one collection run for caching: either the IOException it failed with or
 * the CollectionResult it produced. A failure can therefore be replayed from the cache just like a
 * success. Each factory sets one field and passes null for the other.
 */
package net.dravevan.core.service.connection.cache;

import java.io.IOException;

import net.dravevan.core.cli.interaction.CollectionResult;

public final class CachedCollectionResult {

    private final IOException collectionException;
    private final CollectionResult collectionResult;

    public static CachedCollectionResult from(IOException collectionException) {
        return new CachedCollectionResult(collectionException, null);
    }

    public static CachedCollectionResult from(CollectionResult collectionResult) {
        return new CachedCollectionResult(null, collectionResult);
    }

    /**
     * Only the exception field is checked, so an entry built from a null exception reports no
     * error and also holds a null result.
     */
    public boolean hasError() {
        return null != collectionException;
    }

    public IOException getCollectionException() {
        return collectionException;
    }

    public CollectionResult getCollectionResult() {
        return collectionResult;
    }

    private CachedCollectionResult(final IOException collectionException, final CollectionResult collectionResult) {
        this.collectionException = collectionException;
        this.collectionResult = collectionResult;
    }
}
