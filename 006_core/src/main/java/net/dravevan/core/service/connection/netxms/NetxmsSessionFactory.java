/*
 * Supplies new NXCSession objects, letting NetxmsConnection avoid constructing sessions itself.
 */
package net.dravevan.core.service.connection.netxms;

import lombok.NonNull;

import org.netxms.client.NXCSession;

public interface NetxmsSessionFactory {

    NXCSession get(@NonNull String address, int port);
}
