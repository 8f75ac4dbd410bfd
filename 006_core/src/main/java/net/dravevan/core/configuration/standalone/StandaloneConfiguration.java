/*
 * Wires standalone mode, which is active only under the standalone Spring profile and moves
 * requests and responses over TCP. The Boot bean gathers the TCP timeouts, a retry scheduler, the
 * core config file read through the Apache adapter, the TCP client, the access key factory, a data
 * receiver that hands incoming data to the RequestReceiver, the job manager and both IO executors.
 * For replies, the nested ResponseSenderConfiguration points the shared ForwardingResponseSender
 * at the TcpResponseSender, which writes through the same TcpClient bean that Boot uses.
 */
package net.dravevan.core.configuration.standalone;

import lombok.RequiredArgsConstructor;

import net.dravevan.core.VersionProperties;
import net.dravevan.core.api.ForwardingResponseSender;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.standalone.Boot;
import net.dravevan.core.standalone.DataReceiverImpl;
import net.dravevan.core.standalone.JobManager;
import net.dravevan.core.standalone.JobManagerImpl;
import net.dravevan.core.standalone.TcpResponseSender;
import net.dravevan.core.standalone.file.CoreConfigFile;
import net.dravevan.core.standalone.file.DefaultCoreConfigFile;
import net.dravevan.core.standalone.file.cfg.CoreConfigDescriptorHolder;
import net.dravevan.core.standalone.file.cfg.CoreConfigProperties;
import net.dravevan.core.util.JobThreadPoolTaskExecutor;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Profile;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

import software.pritanor.config.ConfigFileProperties;
import software.pritanor.config.DefaultConfigFileProperties;
import software.pritanor.config.adapter.apache.ApacheConfigurationFilePropertiesAdapterFactory;
import software.pritanor.core_api.RequestReceiver;
import software.pritanor.tcp.DataReceiver;
import software.pritanor.tcp.client.SpringTcpClient;
import software.pritanor.tcp.client.TcpClient;
import software.pritanor.tcp.security.AccessKeyFactory;
import software.pritanor.tcp.security.DefaultAccessKeyFactory;

@Configuration
@Profile("standalone")
@EnableConfigurationProperties({
        TcpProperties.class,
        CoreConfigProperties.class
})
@RequiredArgsConstructor
@Import(StandaloneConfiguration.ResponseSenderConfiguration.class)
public class StandaloneConfiguration {

    private final ApplicationContext applicationContext;
    private final JobRegistry jobRegistry;
    private final RequestReceiver requestReceiver;
    // Both executors share one type, so with no qualifier Spring has to tell the two injected
    // beans apart by name.
    private final JobThreadPoolTaskExecutor ioAcceptorTaskExecutor;
    private final JobThreadPoolTaskExecutor ioReaderExecutor;
    private final VersionProperties versionProperties;

    private final TcpProperties tcpProperties;
    private final CoreConfigProperties coreConfigProperties;

    @Bean
    ConfigFileProperties configFileProperties() {
        return DefaultConfigFileProperties.builder()
                .adapter(factory().get())
                .build();
    }

    @Bean
    CoreConfigFile coreConfigFile() {
        // configFileProperties() resolves through the configuration proxy, so this file and the
        // context share one ConfigFileProperties bean.
        return DefaultCoreConfigFile.builder()
                .configFileProperties(configFileProperties())
                .build();
    }

    // Not a bean. A new factory is built on each call, pointed at the path from
    // coreConfigProperties and described by CONFIG_FILE_DESCRIPTOR.
    private ApacheConfigurationFilePropertiesAdapterFactory factory() {
        return ApacheConfigurationFilePropertiesAdapterFactory.builder()
                .path(coreConfigProperties.getPath())
                .configFileDescriptor(CoreConfigDescriptorHolder.CONFIG_FILE_DESCRIPTOR)
                .build();
    }

    @Bean
    DataReceiver dataReceiver() {
        return new DataReceiverImpl(this.requestReceiver);
    }

    @Bean
    TaskScheduler connectionManagerTaskScheduler() {
        // Initialized here so the scheduler is ready when Boot receives it. With no pool size set,
        // ThreadPoolTaskScheduler runs a single thread, named conn-retry-1.
        ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
        scheduler.setThreadNamePrefix("conn-retry-");
        scheduler.initialize();
        return scheduler;
    }

    @Bean
    AccessKeyFactory accessKeyFactory() {
        return new DefaultAccessKeyFactory();
    }

    @Bean
    TcpResponseSender tcpResponseSender() {
        // tcpClient() resolves to the singleton TcpClient bean, so responses go out over the same
        // client that Boot is given.
        return new TcpResponseSender(this.tcpClient());
    }

    @Bean
    JobManager jobManager() {
        // The job manager reports through the same TcpResponseSender bean that
        // ResponseSenderConfiguration installs as the forwarding delegate.
        return JobManagerImpl.builder()
                .jobRegistry(this.jobRegistry)
                .tcpResponseSender(tcpResponseSender())
                .build();
    }

    @Bean
    TcpClient tcpClient() {
        return new SpringTcpClient();
    }

    @Bean
    Boot boot() {
        return Boot.builder()
                .applicationContext(this.applicationContext)
                .tcpProperties(tcpProperties)
                .connectionManagerTaskScheduler(connectionManagerTaskScheduler())
                .coreConfigFile(coreConfigFile())
                .tcpClient(tcpClient())
                .accessKeyFactory(accessKeyFactory())
                .dataReceiver(dataReceiver())
                .jobManager(jobManager())
                .ioAcceptorTaskExecutor(ioAcceptorTaskExecutor)
                .ioReaderExecutor(ioReaderExecutor)
                .versionProperties(versionProperties)
                .build();
    }

    // A separate nested configuration, so it receives the finished TcpResponseSender bean by
    // injection. Until afterPropertiesSet runs, the ForwardingResponseSender is not yet pointed at
    // TCP.
    @Configuration
    @Profile("standalone")
    @RequiredArgsConstructor
    public static class ResponseSenderConfiguration implements InitializingBean {

        private final ForwardingResponseSender forwardingResponseSender;
        private final TcpResponseSender tcpResponseSender;

        @Override
        public void afterPropertiesSet() throws Exception {
            this.forwardingResponseSender.setDelegate(tcpResponseSender);
        }
    }
}
