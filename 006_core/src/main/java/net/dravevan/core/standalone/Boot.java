/*
 * Starts the standalone core once Spring reports the application ready. Startup runs as a chain:
 * check that the logging directory is accessible, load the external config file, read its
 * settings, then build an access key holder from it. Any failure in the chain logs the cause,
 * closes the application context and returns early, so `tcpClient.connect` runs only after every
 * step succeeds. The injected executors, scheduler, receiver and job manager are passed through
 * unchanged into the negotiation factory and the TCP client config.
 */
package net.dravevan.core.standalone;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.common.utils.LogUtils;
import net.dravevan.core.VersionProperties;
import net.dravevan.core.configuration.standalone.TcpProperties;
import net.dravevan.core.standalone.file.CoreConfigFile;
import net.dravevan.core.standalone.file.DravevanConfig;
import net.dravevan.core.standalone.file.DravevanConfigException;
import net.dravevan.core.standalone.negotiation.NegotiationProcessorFactoryImpl;
import net.dravevan.logging.ConfigurableLogbackLoggingSystem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.EventListener;
import org.springframework.core.task.TaskExecutor;
import org.springframework.scheduling.TaskScheduler;

import software.pritanor.config.InitException;
import software.pritanor.crypto.DefaultStringCryptor;
import software.pritanor.crypto.StringCryptor;
import software.pritanor.tcp.DataReceiver;
import software.pritanor.tcp.client.TcpClient;
import software.pritanor.tcp.client.TcpClientConfig;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationProcessorFactory;
import software.pritanor.tcp.security.AccessKeyException;
import software.pritanor.tcp.security.AccessKeyFactory;
import software.pritanor.tcp.security.AccessKeyHolder;

@Builder
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
public class Boot {

    private static final Logger log = LoggerFactory.getLogger(Boot.class);

    @NonNull private final ApplicationContext applicationContext;
    @NonNull private final TcpProperties tcpProperties;
    @NonNull private final CoreConfigFile coreConfigFile;

    @NonNull private final TcpClient tcpClient;
    @NonNull private final AccessKeyFactory accessKeyFactory;
    @NonNull private final TaskScheduler connectionManagerTaskScheduler;
    @NonNull private final DataReceiver dataReceiver;
    @NonNull private final JobManager jobManager;
    @NonNull private final TaskExecutor ioAcceptorTaskExecutor;
    @NonNull private final TaskExecutor ioReaderExecutor;

    @NonNull private final VersionProperties versionProperties;

    /**
     * Running on ApplicationReadyEvent means all beans exist before the connection is attempted;
     * the event object itself is not read.
     */
    @EventListener
    @SuppressWarnings({"rawtypes", "unused"})
    public void onApplicationReadyEvent(ApplicationReadyEvent e) {

        startBoot();
    }

    private void startBoot() {

        log.info("Checking logging file accessibility");
        // When the flag is false the logging target cannot be used, so the failure goes to
        // standard error instead of the logger.
        if (!ConfigurableLogbackLoggingSystem.HAS_ACCESS) {
            System.err.println("Boot failed, cannot access logging directory '" + getLoggingPath() + "'");
            // Each failure branch returns after closing the context so no later step runs against
            // a closing application.
            stopApplication();
            return;
        }

        log.info("Loading external configuration file");
        try {
            // init must run before getDravevanConfig, which reads from the loaded file.
            coreConfigFile.init();
        } catch (InitException e) {
            log.error("Boot failed, '{}'", LogUtils.getExceptionMessageChain(e));
            stopApplication();
            return;
        }

        DravevanConfig dravevanConfig;
        try {
            // Reads the values loaded by `init` above; a DravevanConfigException here means the
            // loaded file could not supply them.
            dravevanConfig = coreConfigFile.getDravevanConfig();
        } catch (DravevanConfigException e) {
            log.error("Boot failed, '{}'", LogUtils.getExceptionMessageChain(e));
            stopApplication();
            return;
        }

        AccessKeyHolder accessKeyHolder;
        try {
            // The holder created here is used twice: its communication key seeds the string
            // cryptor, and the holder itself goes into both the negotiation factory and the client
            // config.
            accessKeyHolder = accessKeyFactory.createFrom(dravevanConfig.getAccessKey());
        } catch (AccessKeyException e) {
            log.error("Boot failed, '{}'", LogUtils.getExceptionMessageChain(e));
            stopApplication();
            return;
        }

        TcpClientConfig tcpClientConfig = getConfig(dravevanConfig, accessKeyHolder);
        // Reached only when logging access, config loading, config reading and key creation have
        // all succeeded.
        tcpClient.connect(tcpClientConfig);
    }

    /**
     * Combines timing values (keep-alive, socket and connect timeouts) from TcpProperties with
     * address and port from the external file, so changing the server target means editing the
     * file, not the Spring properties.
     */
    private TcpClientConfig getConfig(DravevanConfig dravevanConfig, AccessKeyHolder accessKeyHolder) {

        StringCryptor stringCryptor = DefaultStringCryptor.builder()
                .encryptionPassword(accessKeyHolder.getCommunicationEncryptionKey())
                .build();

        // The factory shares the same job manager, version properties and access key holder that
        // Boot received, plus a cryptor keyed from that holder.
        ClientNegotiationProcessorFactory negotiationProcessorFactory = NegotiationProcessorFactoryImpl.builder()
                .stringCryptor(stringCryptor)
                .accessKeyHolder(accessKeyHolder)
                .jobManager(jobManager)
                .versionProperties(versionProperties)
                .build();

        return TcpClientConfig.builder()
                .keepAliveInterval(tcpProperties.getKeepAliveInterval())
                .soTimeout(tcpProperties.getSoTimeout())
                .connectTimeout(tcpProperties.getConnectTimeout())
                .applicationContext(applicationContext)
                .connectionManagerTaskScheduler(connectionManagerTaskScheduler)
                .address(dravevanConfig.getAddress())
                .port(dravevanConfig.getPort())
                .accessKeyHolder(accessKeyHolder)
                .negotiationProcessorFactory(negotiationProcessorFactory)
                .dataReceiver(dataReceiver)
                .ioAcceptorExecutor(ioAcceptorTaskExecutor)
                .ioReaderExecutor(ioReaderExecutor)
                .build();
    }

    private String getLoggingPath() {

        // Spring returns null when `logging.file.path` is unset, and the error message then shows
        // 'null'.
        return this.applicationContext.getEnvironment().getProperty("logging.file.path");
    }

    /**
     * The cast throws ClassCastException if the context is not a ConfigurableApplicationContext;
     * closing it shuts down the Spring application.
     */
    private void stopApplication() {

        ((ConfigurableApplicationContext) this.applicationContext).close();
    }
}
