/*
 * Common contract that lets every connection factory report its connector type.
 */
package net.dravevan.core.service.connection;

import software.pritanor.core_api.shared.ConnectorType;

public interface ConnectionFactory {

    ConnectorType getType();
}
