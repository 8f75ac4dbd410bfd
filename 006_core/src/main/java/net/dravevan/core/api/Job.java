/*
 * Runnable job identified by a key, given its Future after submission, and cancellable.
 */
package net.dravevan.core.api;

import java.util.concurrent.Future;

import lombok.NonNull;

import net.dravevan.core.api.registry.JobKey;

public interface Job extends Runnable {

  JobKey getKey();

  void setFuture(@NonNull Future<?> future);

  boolean cancel();

}
