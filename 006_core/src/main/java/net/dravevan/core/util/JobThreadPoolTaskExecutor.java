package net.dravevan.core.util;

import java.util.concurrent.RejectedExecutionHandler;

import org.springframework.integration.util.CallerBlocksPolicy;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * {@link ThreadPoolTaskExecutor} implementation that disables rejected task exception and instead accumulates them in
 * a queue until execution attempt.
 *
 * If the executor is full and queue is full the {@link CallerBlocksPolicy} is used to block client from submitting the
 * task at the moment.
 */
public class JobThreadPoolTaskExecutor extends ThreadPoolTaskExecutor {

	/**
	 * Rejection handling is fixed in initialize(), so outside callers cannot replace it.
	 */
	@Override
	public void setRejectedExecutionHandler(RejectedExecutionHandler rejectedExecutionHandler) {
		throw new UnsupportedOperationException(
				"This is auto configured in initialize() method and cannot be configured otherwise");
	}

	@Override
	public void setQueueCapacity(int queueCapacity) {
		throw new UnsupportedOperationException(
				"This is auto configured in initialize() method and cannot be configured otherwise");
	}

	@Override
	public void initialize() {
		// Calls the superclass setters directly because this class's own setters always throw.
		super.setRejectedExecutionHandler(new CallerBlocksPolicy(Long.MAX_VALUE));
		// With this effectively unbounded queue, the pool stays at core size and tasks wait in the
		// queue.
		super.setQueueCapacity(Integer.MAX_VALUE);
		// Must come last: the superclass builds the pool from the values set above.
		super.initialize();
	}
}
