/*
 * Spring configuration that assembles request handling: a RequestReceiver is built around a
 * RequestProcessor, which holds one handler per request kind. The start handlers for discovery,
 * backup, push and network scan each receive the core properties, the job registry, the response
 * sender, the shared JobExecutors and their own service. The cancel and discard handlers receive
 * the same job registry. Bean methods call each other directly, and Spring's @Configuration
 * proxying makes each call return the one shared instance. As a result, every handler shares a
 * single registry and a single response sender.
 */
package net.dravevan.core.configuration;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.api.ForwardingResponseSender;
import net.dravevan.core.api.JobExecutors;
import net.dravevan.core.api.RequestProcessorImpl;
import net.dravevan.core.api.RequestReceiverImpl;
import net.dravevan.core.api.handler.CancelOperationRequestHandler;
import net.dravevan.core.api.handler.DiscardJobRequestHandler;
import net.dravevan.core.api.handler.GetLogFileRequestHandler;
import net.dravevan.core.api.handler.OperationBackupStartRequestHandler;
import net.dravevan.core.api.handler.OperationDiscoveryStartRequestHandler;
import net.dravevan.core.api.handler.OperationNetworkScanStartRequestHandler;
import net.dravevan.core.api.handler.OperationPushStartRequestHandler;
import net.dravevan.core.api.handler.ThreadPoolConfigurationRequestHandler;
import net.dravevan.core.api.handler.UpdateLogLevelRequestHandler;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.api.registry.JobRegistryImpl;
import net.dravevan.core.service.backup.BackupService;
import net.dravevan.core.service.discovery.DiscoveryService;
import net.dravevan.core.service.push.CliConfigPushService;
import net.dravevan.core.service.scan.ScanService;
import net.dravevan.core.util.FileReader;
import net.dravevan.logging.ConfigurableLogbackLoggingSystem;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.RequestReceiver;
import software.pritanor.core_api.ResponseSender;

@Configuration
public class RequestHandlersConfiguration {

    /**
     * Collaborators injected through the constructor, such as the JobExecutors bean built in
     * ExecutorConfiguration. The bean methods below pass them on to the handlers.
     */
    private final ApplicationContext applicationContext;
    private final CoreProperties coreProperties;
    private final DiscoveryService discoveryService;
    private final BackupService backupService;
    private final CliConfigPushService pushService;
    private final ScanService scanService;
    private final ConfigurableLogbackLoggingSystem loggingSystem;
    private final JobExecutors jobExecutors;

    //response sender beans

    @Bean
    public ResponseSender forwardingResponseSender() {
        // One instance serves every handler that sends responses or messages.
        return new ForwardingResponseSender();
    }

    //job registry

    @Bean
    public JobRegistry jobRegistry() {
        // A single registry is shared by the four start handlers and by the cancel and discard
        // handlers.
        return new JobRegistryImpl();
    }

    //generic set up

    @Bean
    RequestReceiver requestRequestReceiver() {
        // The receiver is built only around the processor defined below.
        return RequestReceiverImpl.builder()
                .requestProcessor(requestProcessor())
                .build();
    }

    @Bean
    RequestProcessor requestProcessor() {
        // Nine handlers are registered. Some setter names differ from bean method names:
        // cancelOperationRequestHandler takes cancelBatchJobRequestHandler(), and
        // getLogFileRequestHandler takes getLogFileRequestHandlerFactory().
        return RequestProcessorImpl.builder()
                .threadPoolConfigurationRequestHandler(threadPoolConfigurationRequestHandler())
                .getLogFileRequestHandler(getLogFileRequestHandlerFactory())
                .updateLogLevelRequestHandler(updateLogLevelRequestHandler())
                .operationDiscoveryStartRequestHandler(operationDiscoveryStartRequestHandler())
                .operationBackupStartRequestHandler(operationBackupStartRequestHandler())
                .operationPushStartRequestHandler(operationPushStartRequestHandler())
                .operationNetworkScanStartRequestHandler(operationNetworkScanStartRequestHandler())
                .cancelOperationRequestHandler(cancelBatchJobRequestHandler())
                .discardJobRequestHandler(discardJobRequestHandler())
                .build();
    }

    //generators
    @Bean
    OperationDiscoveryStartRequestHandler operationDiscoveryStartRequestHandler() {
        // The start handlers follow one pattern and differ only in the service they receive. Here
        // that service is discovery.
        return OperationDiscoveryStartRequestHandler.builder()
                .coreProperties(coreProperties)
                .jobRegistry(jobRegistry())
                .responseSender(forwardingResponseSender())
                .jobExecutors(jobExecutors)
                .discoveryService(discoveryService)
                .build();
    }

    @Bean
    OperationBackupStartRequestHandler operationBackupStartRequestHandler() {
        // Same start-handler wiring as discovery, with the backup service.
        return OperationBackupStartRequestHandler.builder()
                .coreProperties(coreProperties)
                .jobRegistry(jobRegistry())
                .responseSender(forwardingResponseSender())
                .jobExecutors(jobExecutors)
                .backupService(backupService)
                .build();
    }

    @Bean
    OperationPushStartRequestHandler operationPushStartRequestHandler() {
        // Same start-handler wiring, with the configuration push service passed as
        // cliConfigPushService.
        return OperationPushStartRequestHandler.builder()
                .coreProperties(coreProperties)
                .jobRegistry(jobRegistry())
                .responseSender(forwardingResponseSender())
                .jobExecutors(jobExecutors)
                .cliConfigPushService(pushService)
                .build();
    }

    @Bean
    OperationNetworkScanStartRequestHandler operationNetworkScanStartRequestHandler() {
        // Same start-handler wiring, with the scan service.
        return OperationNetworkScanStartRequestHandler.builder()
                .coreProperties(coreProperties)
                .jobRegistry(jobRegistry())
                .responseSender(forwardingResponseSender())
                .jobExecutors(jobExecutors)
                .scanService(scanService)
                .build();
    }

    @Bean
    UpdateLogLevelRequestHandler updateLogLevelRequestHandler() {
        // Receives the injected logback logging system, and the shared response sender under the
        // name messageSender.
        return UpdateLogLevelRequestHandler.builder()
                .loggingSystem(loggingSystem)
                .messageSender(forwardingResponseSender())
                .build();
    }

    @Bean
    ThreadPoolConfigurationRequestHandler threadPoolConfigurationRequestHandler() {
        // Receives the same JobExecutors instance as the start handlers, and nothing else.
        return ThreadPoolConfigurationRequestHandler.builder()
                .jobExecutors(jobExecutors)
                .build();
    }


    //system

    @Bean
    DiscardJobRequestHandler discardJobRequestHandler() {
        // Needs only the shared job registry and has no sender.
        return DiscardJobRequestHandler.builder()
                .jobRegistry(jobRegistry())
                .build();
    }

    @Bean
    CancelOperationRequestHandler cancelBatchJobRequestHandler() {
        // Receives the shared registry and the shared response sender, passed as messageSender.
        return CancelOperationRequestHandler.builder()
                .jobRegistry(jobRegistry())
                .messageSender(forwardingResponseSender())
                .build();
    }

    @Bean
    GetLogFileRequestHandler getLogFileRequestHandlerFactory() {
        // FileReader comes from its static getInstance() instead of from Spring. The environment
        // is taken from the application context.
        return GetLogFileRequestHandler.builder()
                .fileReader(FileReader.getInstance())
                .environment(applicationContext.getEnvironment())
                .messageSender(forwardingResponseSender())
                .build();
    }

    /*==================== CONSTRUCTORS ==================================================================*/

    public RequestHandlersConfiguration(final ApplicationContext applicationContext, final CoreProperties coreProperties,
                                        final DiscoveryService discoveryService, final BackupService backupService,
                                        final CliConfigPushService pushService, final ScanService scanService,
                                        final ConfigurableLogbackLoggingSystem loggingSystem, final JobExecutors jobExecutors) {
        // Spring supplies all eight dependencies through this single constructor.
        this.applicationContext = applicationContext;
        this.coreProperties = coreProperties;
        this.discoveryService = discoveryService;
        this.backupService = backupService;
        this.pushService = pushService;
        this.scanService = scanService;
        this.loggingSystem = loggingSystem;
        this.jobExecutors = jobExecutors;
    }

    /*==================== END CONSTRUCTORS ==============================================================*/
}
