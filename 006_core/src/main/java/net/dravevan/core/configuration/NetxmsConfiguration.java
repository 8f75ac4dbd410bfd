/*
 * Spring configuration that wires the NetXMS connection provider from bound NetxmsProperties, a
 * session factory and a task scheduler. netxmsSessionProvider() gets the factory and scheduler by
 * calling their bean methods, and Spring resolves those calls to the shared singleton beans.
 */
package net.dravevan.core.configuration;

import net.dravevan.core.service.connection.netxms.NetxmsConnectionProvider;
import net.dravevan.core.service.connection.netxms.NetxmsProperties;
import net.dravevan.core.service.connection.netxms.NetxmsSessionFactory;
import net.dravevan.core.service.connection.netxms.NetxmsSessionFactoryImpl;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.TaskUtils;

@Configuration
@EnableConfigurationProperties({NetxmsProperties.class})
public class NetxmsConfiguration {

    // Settings bound through @EnableConfigurationProperties and injected by the constructor.
    private final NetxmsProperties netxmsProperties;

    @Bean
    public NetxmsConnectionProvider netxmsSessionProvider() {
        return new NetxmsConnectionProvider(this.netxmsProperties, netxmsSessionFactory(), connectionClosScheduler());
    }

    @Bean
    public TaskScheduler connectionClosScheduler() {
        ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
        // With this handler, an exception thrown by a scheduled task is only logged and does not
        // propagate out of the scheduler.
        scheduler.setErrorHandler(TaskUtils.LOG_AND_SUPPRESS_ERROR_HANDLER);
        // Initialized here, so the scheduler is ready when it is handed to the provider.
        scheduler.initialize();

        return scheduler;
    }

    @Bean
    public NetxmsSessionFactory netxmsSessionFactory() {
        return new NetxmsSessionFactoryImpl();
    }

    /*=================== CONSTRUCTORS ====================================================================*/

    public NetxmsConfiguration(final NetxmsProperties netxmsProperties) {
        this.netxmsProperties = netxmsProperties;
    }

    /*==================== END CONSTRUCTORS ==============================================================*/
}
