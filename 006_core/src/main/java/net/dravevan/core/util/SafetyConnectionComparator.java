/*
 * Orders connections by a fixed rank for each connector type, where a lower rank means safer.
 * Sorting therefore puts SSH first, then HTTPS, HTTP and TELNET. The rank map is filled once in
 * the static block and is only read by compare. The comparator is reached through its single
 * shared instance.
 */
package net.dravevan.core.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import software.pritanor.core_api.data.Connection;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * Singleton implementation of comparator that compares instances of {@link Connection}
 * according to their safety level, that is, how secure the connection is.
 */
public class SafetyConnectionComparator implements Comparator<Connection> {

	private static final Map<ConnectorType, Integer> CONNECTOR_PRIORITY;
	static {
		CONNECTOR_PRIORITY = new HashMap<>();
		CONNECTOR_PRIORITY.put(ConnectorType.SSH, 0);
		CONNECTOR_PRIORITY.put(ConnectorType.HTTPS, 1);
		CONNECTOR_PRIORITY.put(ConnectorType.HTTP, 2);
		CONNECTOR_PRIORITY.put(ConnectorType.TELNET, 3);
	}

	public static final SafetyConnectionComparator INSTANCE = new SafetyConnectionComparator();

	private SafetyConnectionComparator() {
	}

	@Override
	public int compare(Connection o1, Connection o2) {
		// Example: SSH (rank 0) against HTTP (rank 2) returns -1, so the SSH connection sorts
		// first.
		if (CONNECTOR_PRIORITY.get(o1.getConnectorType()) < CONNECTOR_PRIORITY.get(o2.getConnectorType())) {
			return -1;
		}

		if (CONNECTOR_PRIORITY.get(o1.getConnectorType()) > CONNECTOR_PRIORITY.get(o2.getConnectorType())) {
			return 1;
		}

		return 0;
	}
}
