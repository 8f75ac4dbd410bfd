/*
 * Shares one NetxmsConnection per distinct NetxmsConfig among jobs. claim creates and connects a
 * connection on first use and registers the job. release unregisters it, and when no jobs remain
 * it schedules a delayed close. That close runs under the same lock and checks emptiness again, so
 * a claim arriving within closureDelay keeps the connection alive. All map access happens inside
 * synchronized methods.
 */
package net.dravevan.core.service.connection.netxms;

import java.time.Instant;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.Trigger;
import org.springframework.scheduling.TriggerContext;

import software.pritanor.core_api.data.NetxmsProxyData;

public class NetxmsConnectionProvider {

    private static final Logger log = LoggerFactory.getLogger(NetxmsConnectionProvider.class);

    private final NetxmsProperties properties;
    private final NetxmsSessionFactory netxmsSessionFactory;
    private final TaskScheduler taskScheduler;

    /**
     * Keyed by NetxmsConfig equality, so proxy data that maps to equal configs shares one
     * connection.
     */
    private final Map<NetxmsConfig, ConnectionWrapper> connections = new HashMap<>();

    public synchronized NetxmsConnection claim(@NonNull String jobUuid,
                                               @NonNull NetxmsProxyData netxmsProxyData) {
        log.debug("Getting connection for '{}':'{}'", jobUuid, netxmsProxyData);

        NetxmsConfig config = NetxmsConfig.from(netxmsProxyData);

        ConnectionWrapper connectionWrapper = connections.get(config);
        if (null == connectionWrapper) {
            NetxmsConnection connection = new NetxmsConnection(netxmsSessionFactory, config, properties);

            connectionWrapper = new ConnectionWrapper(connection);
            // A failed connect is swallowed by the wrapper. The wrapper is still stored, and later
            // setupProxy calls retry after the reconnect delay.
            connectionWrapper.connect();

            connections.put(config, connectionWrapper);
        }

        connectionWrapper.register(jobUuid);

        return connectionWrapper.getConnection();
    }

    public synchronized void release(@NonNull String jobUuid,
                                     @NonNull NetxmsProxyData netxmsProxyData) {
        log.debug("Releasing connection for '{}':'{}'", jobUuid, netxmsProxyData);

        NetxmsConfig netxmsConfig = NetxmsConfig.from(netxmsProxyData);

        ConnectionWrapper connectionWrapper = connections.get(netxmsConfig);
        // Releasing for a config with no stored connection does nothing.
        if (null != connectionWrapper) {
            connectionWrapper.unregister(jobUuid);

            if (connectionWrapper.isEmpty()) {
                log.debug("Connection is not used anymore, scheduling delayed disconnect");

                // Each release that leaves the set empty schedules its own close. Extra runs find
                // the wrapper gone or in use and just log.
                taskScheduler.schedule(() -> close(netxmsConfig), new TriggerImpl(properties.getClosureDelay()));
            }
        }
    }

    private synchronized void close(NetxmsConfig netxmsConfig) {
        log.debug("Running delayed disconnect '{}'", netxmsConfig);

        // Check again if the connection is really empty (in order to account for a new request coming that uses this connection)
        ConnectionWrapper connectionWrapper = connections.get(netxmsConfig);
        // Closing only when still empty means a job that claimed after the release keeps the
        // connection.
        if (null != connectionWrapper && connectionWrapper.isEmpty()) {
            connectionWrapper.disconnect();
            connections.remove(netxmsConfig);

            log.debug("Connection disconnected");
        } else {
            log.debug("Connection not disconnected");
        }
    }

    public NetxmsConnectionProvider(final NetxmsProperties properties,
                                    final NetxmsSessionFactory netxmsSessionFactory,
                                    final TaskScheduler taskScheduler) {
        this.properties = properties;
        this.netxmsSessionFactory = netxmsSessionFactory;
        this.taskScheduler = taskScheduler;
    }

    /**
     * One-shot trigger: it yields its fire time once and then null, which tells the scheduler not
     * to run the task again.
     */
    private static class TriggerImpl implements Trigger {

        private Date triggerTime;

        public TriggerImpl(long delayMillis) {
            // The fire time is fixed when release runs. For example, a closureDelay of 30,000
            // closes about 30 seconds after the last release.
            this.triggerTime = Date.from(Instant.now().plusMillis(delayMillis));
        }

        @Override
        public Date nextExecutionTime(TriggerContext triggerContext) {
            if (null == triggerTime) {
                return null;
            }

            Date nextExecutionTime = triggerTime;
            triggerTime = null;

            return nextExecutionTime;
        }
    }
}
