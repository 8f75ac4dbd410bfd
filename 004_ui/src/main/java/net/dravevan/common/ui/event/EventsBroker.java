/*
 * Collects Spring application events bound for the UI and republishes them on a Vaadin event bus
 * in creation order. handleEvent discards events not meant for the UI, defers those raised inside
 * an active transaction until commit, and queues the rest. A fixed-delay task drains the queue
 * every 100 ms, sorts the batch by nanosecond creation time and publishes each event. The
 * concurrent queue is the only state shared between the handling and publishing threads.
 */
package net.dravevan.common.ui.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import lombok.RequiredArgsConstructor;

import net.dravevan.common.ui.User;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.transaction.NoTransactionException;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.vaadin.spring.events.EventBus;

@RequiredArgsConstructor
public class EventsBroker<T extends User<T>> {
    private static final Logger log = LoggerFactory.getLogger(EventsBroker.class);
    private final EventBus eventBus;
    /**
     * A concurrent queue, because the scheduled publisher drains it without taking the handler's
     * lock.
     */
    private final Queue<BaseEvent<T>> eventsQueue = new ConcurrentLinkedQueue<>();

    @org.springframework.context.event.EventListener
    public synchronized void handleEvent(BaseEvent<T> event) {
        log.trace("Handling event. '{}'", event);
        try {
            if (event.isPushToUi()) {
                boolean isTxSynced = false;
                if (event.isTxSyncBeforePush()) {
                    // inside an active transaction the event is queued only after commit
                    try {
                        // currentTransactionStatus throws NoTransactionException when no
                        // transaction is active, which falls through to queuing the event at once.
                        if (!TransactionAspectSupport.currentTransactionStatus().isCompleted()) {
                            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                                @Override
                                public void afterCommit() {
                                    addToQueue(event);
                                }
                            });
                            // Marks the event as deferred so it is not also queued right away.
                            isTxSynced = true;
                        }
                    } catch (NoTransactionException ignored) {
                    }
                }
                if (!isTxSynced) {
                    addToQueue(event);
                }
            }
        } catch (Exception ex) {
            // A failure is only traced and the event is lost; the publisher of the event does not
            // see it.
            log.trace("Failed to handle event. Reason = '{}'", null == ex.getMessage() ? ex.getClass().getName() : ex.getMessage());
        }
    }

    private void addToQueue(BaseEvent<T> event) {
        log.trace("Adding event to the queue. '{}'", event);
        eventsQueue.add(event);
    }

    @Scheduled(fixedDelay = 100)
    private void publish() {
        List<BaseEvent<T>> events = new ArrayList<>();
        // Drains whatever is queued at this moment; events added during the loop land in this run
        // or the next.
        while (eventsQueue.peek() != null) {
            events.add(eventsQueue.poll());
        }
        if (log.isTraceEnabled())
            log.trace("Sorting '{}' events queue based on create time. '{}'", events.size(), Arrays.toString(events.toArray()));
        // Events deferred until commit reach the queue late, so sorting restores creation order
        // within one batch: stamps 300, 100, 200 publish as 100, 200, 300. Order across batches is
        // not restored.
        events.sort(Comparator.comparingLong(BaseEvent::getCreateTime));
        if (log.isTraceEnabled())
            log.trace("Events sorted. '{}'", Arrays.toString(events.toArray()));
        for (BaseEvent<T> event : events) {
            log.trace("Publishing event. '{}'", event);
            // The broker itself is the source on the bus.
            eventBus.publish(this, event);
        }
    }
}
