/*
 * Checks whether a target answers to ping, SSH and telnet, then looks up its reverse DNS name if
 * any of them succeeded, and writes all four findings into the caller's result object. Ping goes
 * through PingTester, while SSH and telnet try each configured port in order through connections
 * from the factory provider. The DNS data source, client and resolver are static, so every
 * instance shares them and each scan reconfigures them before its lookup.
 */
package net.dravevan.core.service.scan;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;

import org.minidns.cache.LruCache;
import org.minidns.hla.ResolverApi;
import org.minidns.hla.ResolverResult;
import org.minidns.iterative.ReliableDnsClient;
import org.minidns.record.PTR;
import org.minidns.source.DnsDataSource;
import org.minidns.source.NetworkDataSource;

import software.pritanor.core_api.data.Port;
import software.pritanor.core_api.operation.scan.NetworkScanJobResult;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * A service responsible for checking reachability to a target - ICMP (ping), SSH, telnet and reverse DNS lookup
 *
 */
@Slf4j
@Builder
public final class ScanService {

    /**
     * Shared by all instances; its timeout is reset from the properties on each scan that reaches
     * a lookup, and the client's LRU cache keeps answers between scans.
     */
    private static DnsDataSource source = new NetworkDataSource();
    private static ReliableDnsClient client = new ReliableDnsClient(new LruCache());
    private static ResolverApi api = new ResolverApi(client);

    @NonNull
    private final CoreProperties coreProperties;

    @NonNull
    private final CliConnectionFactoryProvider cliConnectionFactoryProvider;

    /**
     * Each availability value is tri-state: null when the probe was not configured or, for ping,
     * the call failed; false when it ran and nothing answered; true on success. The result is
     * written only after every step finishes.
     */
    public void scan(final ScanData scanJobData, CliProperties cliProperties, NetworkScanJobResult result) throws InterruptedException {

        // try PING
        Boolean pingAvailable = PingTester.builder().build().test(scanJobData.getScanTarget(), coreProperties.getPingTimeout());

        // try SSH
        Boolean sshAvailable = null;
        // Without an SSH config sshAvailable stays null; with one it starts false, so an empty
        // port list still reports false.
        if (scanJobData.getSshConnectorConfig() != null) {
            sshAvailable = false;

            for (Port port : scanJobData.getSshConnectorConfig().getPorts()) {

                // A new connection manager is made per port, and the first port that answers ends
                // the loop, so with ports 22 and 2222 only 22 is tried if it responds.
                CliConnection cliConnection = cliConnectionFactoryProvider
                    .get(ConnectorType.SSH, null)
                    .get(scanJobData.getScanTarget(), port.getPortNumber(), new CliConnectionManager(cliProperties), cliProperties, null);

                if (cliConnection.isServiceAvailable().isAvailable()) {
                    sshAvailable = true;
                    break;
                }
            }
        }

        // try TELNET
        Boolean telnetAvailable = null;
        if (scanJobData.getTelnetConnectorConfig() != null) {
            telnetAvailable = false;

            for (Port port : scanJobData.getTelnetConnectorConfig().getPorts()) {

                CliConnection cliConnection = cliConnectionFactoryProvider
                    .get(ConnectorType.TELNET, null)
                    .get(scanJobData.getScanTarget(), port.getPortNumber(), new CliConnectionManager(cliProperties), cliProperties, null);

                if (cliConnection.isServiceAvailable().isAvailable()) {
                    telnetAvailable = true;
                    break;
                }
            }
        }

        boolean isPingAvailable = pingAvailable != null && pingAvailable;
        boolean isSshAvailable = sshAvailable != null && sshAvailable;
        boolean isTelnetAvailable = telnetAvailable != null && telnetAvailable;

        String reverseDns = null;

        if (isPingAvailable || isSshAvailable || isTelnetAvailable) {

            // configure the DNS client timeout, mode and data source
            source.setTimeout(coreProperties.getDnsTimeout());
            client.setMode(ReliableDnsClient.Mode.recursiveOnly);
            client.setDataSource(source);

            if (Objects.equals(scanJobData.getScanTarget(), "127.0.0.1") || Objects.equals(scanJobData.getScanTarget(), "::1")) {
                reverseDns = "localhost";
            } else {     // do reverse DNS for the target
                try {
                    ResolverResult<PTR> result1 = api.reverseLookup(scanJobData.getScanTarget());

                    Set<PTR> ptrs = result1.getAnswersOrEmptySet();

                    // An empty answer set leaves reverseDns null; exactly one PTR gives its name,
                    // and more than one gives a fixed message instead of picking one.
                    if (!ptrs.isEmpty()) {
                        if (ptrs.size() == 1) {
                            PTR record = ptrs.iterator().next();
                            String rDNS = record.getTarget().getRawAce();

                            // remove end "." if its there
                            if (rDNS.substring(rDNS.length() - 1).equals(".")) {
                                // Drops the root dot, so 'host.example.com.' is stored as
                                // 'host.example.com'.
                                rDNS = rDNS.substring(0, rDNS.length() - 1);
                            }

                            reverseDns = rDNS;
                        } else {
                            reverseDns = "Multiple rDNS records found for this IP";
                        }
                    }
                } catch (IOException e) {
                    // A failed lookup is only logged; reverseDns stays null and the reachability
                    // values are still written.
                    log.error("Failed to reverse lookup '{}'. Reason = '{}', '{}'",
                            scanJobData.getScanTarget(), e.getClass().getSimpleName(), e.getMessage());
                }
            }
        }

        // Null values pass through, so the result can tell 'not tested' apart from 'not
        // reachable'.
        result.setPingAvailable(pingAvailable);
        result.setSshAvailable(sshAvailable);
        result.setTelnetAvailable(telnetAvailable);
        result.setReverseDns(reverseDns);
    }
}
