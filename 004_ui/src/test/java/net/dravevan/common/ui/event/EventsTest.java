/*
 * Tests two event paths. In a Spring context, EventsBroker is expected to republish application
 * events on a mocked vaadin-spring EventBus, but only those marked to be pushed to the UI.
 * EventListenersAdapter is expected to pass bus events through its interceptors to the listeners
 * held by an EventListenersRegister. It delivers only those a listener's type accepts, and stops
 * once the listener is removed.
 */
package net.dravevan.common.ui.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;
import java.util.List;

import net.dravevan.common.ui.TestUi;
import net.dravevan.common.ui.TestUi.TestUser;
import net.dravevan.common.ui.event.interceptor.OwnEventIgnoringInterceptor;
import net.dravevan.common.ui.theme.ThemeChangedEvent;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.vaadin.spring.events.Event;
import org.vaadin.spring.events.EventBus;

class EventsTest {

    /**
     * A BaseEvent that is not a ThemeChangedEvent; it serves both as the event that is not pushed
     * and as one a theme listener must not receive.
     */
    static class OtherEvent extends BaseEvent<TestUser> {
    }

    /**
     * Records each received theme name in arrival order, so the assertion checks which events
     * passed and in what order.
     */
    static class ThemeListener implements EventListener<ThemeChangedEvent<TestUser>> {
        final List<String> themes = new ArrayList<>();

        @Override
        public void onEvent(ThemeChangedEvent<TestUser> event) {
            themes.add(event.getTheme());
        }
    }

    @Configuration
    @EnableScheduling
    static class BrokerConfig {
        /**
         * Static so the test can verify calls on the same mock the broker bean was built with.
         */
        static final EventBus BUS = mock(EventBus.class);

        @Bean
        EventsBroker<TestUser> eventsBroker() {
            return new EventsBroker<>(BUS);
        }
    }

    @Test
    void brokerRepublishesApplicationEventsOnTheEventBus() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(BrokerConfig.class)) {
            final EventsBroker<?> broker = context.getBean(EventsBroker.class);
            final ThemeChangedEvent<TestUser> pushed = new ThemeChangedEvent<>("demo-dark");
            final OtherEvent notPushed = new OtherEvent();
            // Marks the event as not to be pushed, so the broker must leave it off the bus.
            notPushed.setPushToUi(false);

            context.publishEvent(notPushed);
            context.publishEvent(pushed);

            // timeout(3000) allows up to 3 s for the publish call, so it may happen off the test
            // thread; same() requires the exact broker and event instances.
            verify(BrokerConfig.BUS, timeout(3000)).publish(same(broker), same(pushed));
            verify(BrokerConfig.BUS, never()).publish(any(), same(notPushed));
        }
    }

    @Test
    void adapterDeliversToListenersPastTheOwnEventInterceptor() {
        final TestUser me = new TestUser("me");
        final EventListenersRegister register = new EventListenersRegister();
        final ThemeListener listener = new ThemeListener();
        register.addEventListener(listener);
        final EventListenersAdapter<TestUser> adapter = new EventListenersAdapter<>(register, me, TestUi.attached());
        // Bound to the user "me", this interceptor is expected to hold back events carrying that
        // user's info unless ignoreUserInfo is set.
        adapter.addInterceptor(new OwnEventIgnoringInterceptor<>(me));

        // Traced outcomes: "from-other" passes; "own" is dropped, since a new TestUser("me")
        // equals me by name; "own-for-all" passes because ignoreUserInfo is set; "anonymous" has
        // no user info and passes; OtherEvent is not a theme event and never reaches the listener.
        adapter.onEvent(event(new ThemeChangedEvent<TestUser>("from-other").withUserInfo(new TestUser("other"))));
        adapter.onEvent(event(new ThemeChangedEvent<TestUser>("own").withUserInfo(new TestUser("me"))));
        final BaseEvent<TestUser> ownForAll = new ThemeChangedEvent<TestUser>("own-for-all").withUserInfo(me);
        ownForAll.setIgnoreUserInfo(true);
        adapter.onEvent(event(ownForAll));
        adapter.onEvent(event(new ThemeChangedEvent<>("anonymous")));
        adapter.onEvent(event(new OtherEvent()));

        assertEquals(List.of("from-other", "own-for-all", "anonymous"), listener.themes);

        register.removeEventListener(listener);
        // After removal the register holds no listener, so the count stays at the three themes
        // delivered before.
        adapter.onEvent(event(new ThemeChangedEvent<>("after-removal")));
        assertEquals(3, listener.themes.size());
    }

    /**
     * Wraps the payload in a vaadin-spring Event with a new mocked bus and the source "test"; the
     * adapter reads only the payload here.
     */
    private static Event<BaseEvent<TestUser>> event(BaseEvent<TestUser> payload) {
        return new Event<>(mock(EventBus.class), "test", payload);
    }
}
