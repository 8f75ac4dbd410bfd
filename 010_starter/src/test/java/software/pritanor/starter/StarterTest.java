/*
 * Tests two startup helpers. StartHelper.addProfile is expected to append to the
 * spring.profiles.active system property. AvailableEntropyCheck is driven directly with a
 * synthetic ApplicationPreparedEvent whose context carries only the chosen profiles.
 */
package software.pritanor.starter;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationPreparedEvent;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.mock.env.MockEnvironment;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

class StarterTest {

    @Test
    void addProfileAppends() {
        // System properties are shared by the whole JVM, so the property is cleared before and
        // after to leave other tests unaffected.
        System.clearProperty("spring.profiles.active");
        StartHelper.addProfile("jar");
        StartHelper.addProfile("unix");
        assertThat(System.getProperty("spring.profiles.active")).isEqualTo("jar,unix");
        System.clearProperty("spring.profiles.active");
    }

    @Test
    void entropyIsCheckedOnlyForJarOnUnix() {
        // A ListAppender at DEBUG records whatever the check logs; an empty list means it logged
        // nothing.
        Logger logger = (Logger) LoggerFactory.getLogger(AvailableEntropyCheck.class);
        logger.setLevel(Level.DEBUG);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);

        fire("jar");
        assertThat(appender.list).isEmpty();
        fire("jar", "unix");
        assertThat(appender.list).extracting(ILoggingEvent::getMessage).contains("Checking system entropy");
    }

    /**
     * No Spring application is run; the event only carries a context whose environment has the
     * given profiles.
     */
    private static void fire(String... profiles) {
        MockEnvironment env = new MockEnvironment();
        env.setActiveProfiles(profiles);
        GenericApplicationContext context = new GenericApplicationContext();
        context.setEnvironment(env);
        new AvailableEntropyCheck().onApplicationEvent(
                new ApplicationPreparedEvent(new SpringApplication(), new String[0], context));
    }
}
