package net.dravevan.common.ui.components;

import com.vaadin.shared.Registration;
import com.vaadin.ui.Component;
import com.vaadin.ui.Composite;
import com.vaadin.ui.ProgressBar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import lombok.NonNull;

import org.vaadin.viritin.layouts.MCssLayout;

/**
 * Simple loading indicator that indicates that data is currently being loaded anywhere in UI.
 * After showLoadingIndicator() is called the indicator is hidden automatically once the fade time passes,
 * or it can be hidden explicitly by calling hideLoadingIndicator().
 * Loading indicator also provides a registration interfaces(IHideActionListener, IShowActionListener)
 * by which you can trigger action when the loading indicator is showed or hidden. Each listener is allowed
 * to be bind only once. There is no duplicate function call.
 */
public class CommonLoadingIndicator extends Composite {

    /**
     * Constant for number of ms that scroll is made visible
     */
    private static final int VISIBLE_FADE_TIME = 750;

    /**
     * Basic executor service for cancellable threads
     */
    private transient ScheduledExecutorService executorService;

    /**
     * Recycling but still set collections for subscribers
     */
    private transient Set<IShowActionListener> showActionListeners = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Weak keys let a listener referenced from nowhere else be garbage collected and silently stop
     * receiving events. As sets, adding an equal listener twice has no effect.
     */
    private transient Set<IHideActionListener> hideActionListeners = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Current running thread if any
     */
    private transient ScheduledFuture<?> scheduledTask;

    private volatile Instant timeToScrollFadeApplied;

    public CommonLoadingIndicator() {
        init();
    }

    protected void init() {
        final ProgressBar progressBar = new ProgressBar();
        progressBar.setIndeterminate(true);

        final MCssLayout rootLayout = new MCssLayout();
        rootLayout.add(progressBar)
                .withStyleName("grid-loading-indicator");

        setCompositionRoot(rootLayout);
    }

    /**
     * Make component visible.
     * Default component visibility timestamp is 750ms
     * Hiding after the timeout is done asynchronously.
     */
    public void showLoadingIndicator() {
        setVisible(true);
        // Each call pushes the deadline 750 ms ahead, so repeated calls keep the indicator visible
        // longer.
        final boolean fadePending;
        synchronized (this) {
            fadePending = timeToScrollFadeApplied != null;
            timeToScrollFadeApplied = Instant.now().plusMillis(VISIBLE_FADE_TIME);
        }
        notifyAllShowListeners();

        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }
        // While a fade task is pending, further calls just move the deadline it polls.
        if (!fadePending || scheduledTask == null || scheduledTask.isCancelled() || scheduledTask.isDone()) {
            scheduledTask = executorService.schedule(createFadeRunnableAction(), VISIBLE_FADE_TIME, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Hide the component if it is visible.
     */
    public void hideLoadingIndicator() {
        // Listeners are notified even if the indicator was already hidden.
        setVisible(false);
        notifyAllHideListeners();
    }

    /**
     * Create runnable
     *
     * @return completed runnable ready for execution
     */
    private Runnable createFadeRunnableAction() {
        return (() -> {
            // This polls continuously on the executor thread until the deadline passes, the
            // component detaches, or the thread is interrupted.
            while (isAttached() && getUI() != null && timeToScrollFadeApplied != null && !Thread.currentThread().isInterrupted()) {
                // A result of zero or less means the deadline has been reached.
                final boolean deadlineReached;
                synchronized (this) {
                    deadlineReached = timeToScrollFadeApplied != null
                            && ChronoUnit.MILLIS.between(Instant.now(), timeToScrollFadeApplied) <= 0;
                    if (deadlineReached) {
                        // Clearing the deadline ends the loop after a single hide request.
                        timeToScrollFadeApplied = null;
                    }
                }
                if (deadlineReached) {
                    // Runs off the UI thread, so hiding goes through UI.access to take the session
                    // lock.
                    getUI().access(this::hideIfNoNewDeadline);
                }
            }
        });
    }

    private void hideIfNoNewDeadline() {
        // A show call made after the deadline was cleared keeps the indicator visible.
        if (timeToScrollFadeApplied == null) {
            hideLoadingIndicator();
        }
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        showActionListeners = Collections.newSetFromMap(new WeakHashMap<>());
        hideActionListeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    private void notifyAllShowListeners() {
        if (showActionListeners.isEmpty()) {
            return;
        }

        for (final IShowActionListener listener : showActionListeners) {
            listener.onShowLoadingIndicator();
        }
    }

    private void notifyAllHideListeners() {
        if (hideActionListeners.isEmpty()) {
            return;
        }

        for (final IHideActionListener listener : hideActionListeners) {
            listener.onHideLoadingIndicator();
        }
    }

    /**
     * Register new loading indicator show actionListener.
     * Registration will be detached automatically on indicator's detach.
     * @param listener new listener if it was not added previously
     *
     * @return registration
     */
    public Registration addShowActionListener(@NonNull final IShowActionListener listener) {
        // The intersection cast makes the lambda serializable along with the Vaadin session.
        // Calling remove more than once is harmless.
        final Registration registration = (Registration & Serializable) (() -> {
            if (showActionListeners == null) {
                return;
            }
            showActionListeners.remove(listener);
        });

        showActionListeners.add(listener);
        return registration;
    }

    /**
     * Register new loading indicator hide actionListener.
     * Registration will be detached automatically on indicator's detach.
     *
     * @param listener new listener if it was not added previously
     * @return registration
     */
    public Registration addHideActionListener(@NonNull final IHideActionListener listener) {
        final Registration registration = (Registration & Serializable) (() -> {
            if (hideActionListeners == null) {
                return;
            }
            hideActionListeners.remove(listener);
        });

        hideActionListeners.add(listener);
        return registration;
    }

    public boolean isLoadingIndicatorVisible() {
        return this.isVisible();
    }

    @Override
    public void detach() {
        // All listeners are dropped on detach, so registrations made earlier do not survive a
        // re-attach.
        if (!Objects.isNull(showActionListeners)) {
            showActionListeners.clear();
        }
        if (!Objects.isNull(hideActionListeners)) {
            hideActionListeners.clear();
        }
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
        }
        if (executorService != null) {
            executorService.shutdownNow();
        }
        super.detach();
    }

    /**
     * Listener that is triggered after the loading indicator becomes visible
     */
    public interface IShowActionListener {
        void onShowLoadingIndicator();
    }

    /**
     * Listener that is triggered after the loading indicator becomes invisible
     */
    public interface IHideActionListener {
        void onHideLoadingIndicator();
    }
}
