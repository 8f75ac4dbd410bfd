package software.pritanor.tcp.client;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.springframework.context.ApplicationContext;
import org.springframework.core.task.TaskExecutor;
import org.springframework.scheduling.TaskScheduler;

import software.pritanor.tcp.DataReceiver;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationProcessorFactory;
import software.pritanor.tcp.security.AccessKeyHolder;

/**
 * Settings of a {@link TcpClient}. Times are in milliseconds; a keep-alive interval or socket
 * timeout of 0 or less turns it off, a connect timeout of 0 waits without limit.
 */
@Value
@Builder
public class TcpClientConfig {

    @NonNull
    String address;
    @NonNull
    Integer port;
    int connectTimeout;
    /**
     * Longest wait for the server's answer while negotiating; once negotiated the link may be
     * silent.
     */
    int soTimeout;
    int keepAliveInterval;
    ApplicationContext applicationContext;
    @NonNull
    TaskScheduler connectionManagerTaskScheduler;
    /**
     * Runs the message sender of each negotiated connection.
     */
    @NonNull
    TaskExecutor ioAcceptorExecutor;
    /**
     * Runs the reader of each connection.
     */
    @NonNull
    TaskExecutor ioReaderExecutor;
    @NonNull
    AccessKeyHolder accessKeyHolder;
    @NonNull
    ClientNegotiationProcessorFactory negotiationProcessorFactory;
    @NonNull
    DataReceiver dataReceiver;
}
