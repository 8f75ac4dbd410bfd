/*
 * Builds a new NXCSession on every call from the given address and port, passing true as the third
 * constructor argument.
 */
package net.dravevan.core.service.connection.netxms;

import lombok.NonNull;

import org.netxms.client.NXCSession;

public class NetxmsSessionFactoryImpl implements NetxmsSessionFactory {

    @Override
    public NXCSession get(@NonNull String address, int port) {
        return new NXCSession(address, port, true);
    }
}
