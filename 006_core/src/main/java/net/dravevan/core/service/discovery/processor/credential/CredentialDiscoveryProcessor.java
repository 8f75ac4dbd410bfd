package net.dravevan.core.service.discovery.processor.credential;

import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.result.ConnectAndAuthenticateResult;
import net.dravevan.core.service.discovery.DiscoveryData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.data.Port;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.AuthenticationResult;
import software.pritanor.core_api.operation.discovery.data.ServiceConnectResult;
import software.pritanor.core_api.shared.AuthMethod;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * Handles CLI discovery of usable credentials.
 */
public final class CredentialDiscoveryProcessor {

    private static final Logger log = LoggerFactory.getLogger(CredentialDiscoveryProcessor.class);

    /**
     * Loops through specified credentials on the discovery data object and for each credential the method attempts
     * to connect and authenticate to the target. All successfully authenticated credentials are recorded in the
     * authentication result, and the first of them is returned. A connection or authentication error stops the
     * discovery immediately.
     *
     * @param discoveryData     Discovery data to take credentials and address from
     * @param connectorConfig   Connector configuration that determines what connection type will be used for the
     *                          discovery
     * @param port              Port to connect to
     * @param connectionFactory Connection factory that will produce the correct connections
     * @param connectionManager CLI connection manager providing the configuration of the connection
     * @param cliProperties     Additional CLI properties to configure the connections produced by the connection
     *                          factory
     * @param discoveryJobResult Discovery job result object that the discovered credentials go into
     *
     * @return Result holding the first discovered working credential and a connection to reuse (if any),
     * or null if none of the credentials works
     * @throws InterruptedException if the discovering thread is interrupted
     */
    public CredentialProcessorResult discoverCredentials(final DiscoveryData discoveryData,
                                                              final ConnectorConfig connectorConfig,
                                                              final Port port,
                                                              final CliConnectionFactory connectionFactory,
                                                              final CliConnectionManager connectionManager,
                                                              final CliProperties cliProperties,
                                                              final DiscoveryJobResult discoveryJobResult)
    throws InterruptedException {

        String address = discoveryData.getAddress();
        ConnectorType connectorType = connectorConfig.getType();
        // One connection object serves every credential in turn. It is disconnected between
        // attempts unless exactly one credential is configured.
        CliConnection cliConnection = connectionFactory.get(
                address,
                port.getPortNumber(),
                connectionManager,
                cliProperties,
                CliCachingPolicy.ALLOWED
        );
        Credential discoveredCredential = null;
        // This counts every credential, including ones later skipped for Telnet. With two
        // credentials where one is skipped, the connection is still disconnected after the attempt
        // and never reused.
        int credentialsCount = discoveryData.getCredentials().size();
        log.debug("Discovering usable credentials on '{}'", address);
        log.trace("Testing '{}' credentials through '{}' on '{}'",
                credentialsCount,
                cliConnection.getType(),
                address
        );

        ServiceConnectResult.ServiceConnectResultBuilder connectResultBuilder = ServiceConnectResult
                .builder()
                .connectorConfigId(connectorConfig.getId())
                .type(connectorType)
                .port(port);

        AuthenticationResult.AuthenticationResultBuilder authenticationResultBuilder = AuthenticationResult
                .builder()
                .type(connectorType);

        /*
        reusing the connection if possible - if only a single credential is tested and it succeeds,
        the authenticated connection is kept and handed over to the caller.
         */
        CliConnection connectionToReuse = null;

        for (Credential credential : discoveryData.getCredentials()) {

            // Telnet only carries password logins. Other methods are skipped without touching the
            // connection and without adding any result.
            if (connectorType == ConnectorType.TELNET && credential.getAuthMethod() != AuthMethod.PASSWORD) {
                log.debug("Skipping '{}' based credentials for '{}':'{}' - not supported by '{}'",
                        credential.getAuthMethod(),
                        address,
                        port,
                        ConnectorType.TELNET
                );
                continue;
            }

            log.trace("Trying credentials '{}' on '{}'", credential, address);
            ConnectAndAuthenticateResult result = cliConnection.connectAndAuthenticate(credential);

            /*
            if we have more credentials to process, just disconnect from this host, since the
            iterator will connect again with the next credential. Otherwise, we'll keep the connection
            for reuse. Only the first discovered credential is used for the discovery.
             */
            if (credentialsCount != 1)
                cliConnection.disconnect();

            // This check runs after the disconnect above. With several credentials, each success
            // therefore leaves the connection closed and only the credential is kept.
            if (result.connectAndAuthenticateSuccessful()) {

                authenticationResultBuilder.credential(credential);
                log.debug("Discovered usable credentials to '{}' on '{}'. Credentials = '{}'",
                        connectorType,
                        address,
                        credential
                );

                // Later successes are passed to the builder but never replace the first one, which
                // is the credential the caller receives.
                if(discoveredCredential == null) {
                    discoveredCredential = credential;
                }

                // The disconnect above was skipped for a single credential, so this connection is
                // still authenticated and the caller takes it over.
                if (credentialsCount == 1)
                    connectionToReuse = cliConnection;

                // This skips the error checks and the final disconnect. Without it, a single
                // working credential would lose its open connection.
                continue;
            }

            /*
            if discovery fails using current configurations (connection error, authentication problem...),
            we will fail the discovery process with this credential and finish
            */
            if (result.getConnectionError() != null) {
                // A connection error ends the whole discovery with null, even if an earlier
                // credential already succeeded. Only a service result carrying the error is
                // recorded, with no authentication result.
                log.debug("Error during credential discovery on '{}' using '{}'. ConnectionError: '{}'",
                        address,
                        connectorType,
                        result.getConnectionError()
                );

                connectResultBuilder.error(result.getConnectionError());
                discoveryJobResult.getServiceConnectResults().add(connectResultBuilder.build());
                cliConnection.disconnect();

                return null;
            }

            // The service itself answered, so the service result is added without an error and the
            // failure is carried by the authentication result. This returns null, like the
            // connection error branch.
            if (result.getAuthenticationError() != null) {
                log.debug("Error during credential discovery on '{}' using '{}'. AuthenticationError: '{}'",
                        address,
                        connectorType,
                        result.getAuthenticationError()
                );

                discoveryJobResult.getServiceConnectResults().add(connectResultBuilder.build());

                authenticationResultBuilder.error(result.getAuthenticationError());
                discoveryJobResult.getAuthenticationResults().add(authenticationResultBuilder.build());
                cliConnection.disconnect();

                return null;
            }

            else cliConnection.disconnect();
        }

        // Both results are recorded only once, after the loop. The authentication result names the
        // first working credential.
        if (discoveredCredential != null) {

            // we have discovered a credential for this connection
            authenticationResultBuilder.discoverySuccessfulCredential(discoveredCredential);

            discoveryJobResult.getServiceConnectResults().add(connectResultBuilder.build());
            discoveryJobResult.getAuthenticationResults().add(authenticationResultBuilder.build());

            return new CredentialProcessorResult(discoveredCredential, connectionToReuse);
        }

        // This is also reached for an empty credential list, when Telnet skipped every credential,
        // or when no attempt reported success or an error. All of these are reported as
        // KNOWN_CREDENTIALS_REFUSED.
        log.debug("Could not login to '{}' on '{}' with any of available credentials", connectorType, address);

        discoveryJobResult.getServiceConnectResults().add(connectResultBuilder.build());

        discoveryJobResult
                .getAuthenticationResults()
                .add(authenticationResultBuilder
                        .error(AuthenticationError.KNOWN_CREDENTIALS_REFUSED)
                        .build()
                );

        return null;
    }
}
