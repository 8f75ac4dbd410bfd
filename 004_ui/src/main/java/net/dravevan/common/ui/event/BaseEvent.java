/*
 * Base type for application events that carry an optional user and flags that steer whether and
 * how an event reaches the UI. The source is the publishing thread, and a nanosecond creation
 * stamp lets the broker reorder queued events before publishing them. Tab and session ids are read
 * through the user info and are null when it is absent.
 */
package net.dravevan.common.ui.event;

import java.util.Objects;

import net.dravevan.common.ui.User;

import org.springframework.context.ApplicationEvent;

public abstract class BaseEvent<T extends User<T>> extends ApplicationEvent {
    private static final long serialVersionUID = -7818307141164017030L;

    private T userInfo;
    /**
     * When false, the broker discards the event instead of queuing it for the UI.
     */
    private boolean pushToUi = true;
    /**
     * When true, the own-event interceptor lets the event through whatever user it carries.
     */
    private boolean ignoreUserInfo = false;
    /**
     * When true and a transaction is active, the broker waits for commit before queuing the event.
     */
    private boolean txSyncBeforePush = true;
    /**
     * Taken from System.nanoTime, so it only orders events within one JVM and is not a wall-clock
     * time.
     */
    public final Long createTime = System.nanoTime();

    public BaseEvent() {
        super(Thread.currentThread());
    }

    /**
     * Fluent setter that returns this same event, so the user can be attached in the publishing
     * expression.
     */
    public BaseEvent<T> withUserInfo(T userInfo) {
        setUserInfo(userInfo);
        return this;
    }

    public boolean hasUserInfo() {
        return Objects.nonNull(getUserInfo());
    }

    public String getTabId() {
        return hasUserInfo() ? getUserInfo().getTabId() : null;
    }

    public String getSessionId() {
        return hasUserInfo() ? getUserInfo().getSessionId() : null;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "userInfo=" + userInfo +
                ", pushToUi=" + pushToUi +
                ", ignoreUserInfo=" + ignoreUserInfo +
                ", txSyncBeforePush=" + txSyncBeforePush +
                ", createTime=" + createTime +
                ", tabId=" + getTabId() +
                ", sessionId=" + getSessionId() +
                '}';
    }

    public T getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(final T userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isPushToUi() {
        return this.pushToUi;
    }

    public void setPushToUi(final boolean pushToUi) {
        this.pushToUi = pushToUi;
    }

    public boolean isIgnoreUserInfo() {
        return this.ignoreUserInfo;
    }

    public void setIgnoreUserInfo(final boolean ignoreUserInfo) {
        this.ignoreUserInfo = ignoreUserInfo;
    }

    public boolean isTxSyncBeforePush() {
        return this.txSyncBeforePush;
    }

    public void setTxSyncBeforePush(final boolean txSyncBeforePush) {
        this.txSyncBeforePush = txSyncBeforePush;
    }

    public Long getCreateTime() {
        return this.createTime;
    }
}
