/*
 * Pairs one shared NetxmsConnection with the set of job UUIDs currently using it. The provider
 * calls register on claim and unregister on release, and checks isEmpty to decide when the
 * connection may be closed.
 */
package net.dravevan.core.service.connection.netxms;

import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Set;

import lombok.NonNull;

import org.netxms.client.NXCException;

final class ConnectionWrapper {

    @NonNull
    private final NetxmsConnection connection;
    /**
     * A set, so registering the same job twice counts once and a single unregister removes it.
     */
    private final Set<String> jobs = Sets.newHashSet();

    boolean isEmpty() {
        return jobs.isEmpty();
    }

    void register(String jobUuid) {
        jobs.add(jobUuid);
    }

    void unregister(String jobUuid) {
        jobs.remove(jobUuid);
    }

    void connect() {
        try {
            connection.connect();
        } catch (NXCException | IOException ignore) {
            // connect() already handles error and sets connection error cause
        }
    }

    void disconnect() {
        connection.close();
    }

    ConnectionWrapper(@NonNull final NetxmsConnection connection) {
        this.connection = connection;
    }

    @NonNull
    public NetxmsConnection getConnection() {
        return connection;
    }
}
