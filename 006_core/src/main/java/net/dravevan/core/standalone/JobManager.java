/*
 * Contract for listing pending operations and removing them by operation and job IDs.
 */
package net.dravevan.core.standalone;

import java.util.Set;

import software.pritanor.core_api.negotiation.synchronize.Operation;

public interface JobManager {

    void remove(Set<Operation> toRemove);

    Set<Operation> getOperations();
}
