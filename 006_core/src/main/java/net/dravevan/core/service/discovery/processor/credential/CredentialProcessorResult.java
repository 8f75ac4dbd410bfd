/*
 * Immutable pair returned by credential discovery, holding the first credential that authenticated
 * and a connection the caller may reuse.
 */
package net.dravevan.core.service.discovery.processor.credential;

import net.dravevan.core.service.connection.CliConnection;

import software.pritanor.core_api.data.Credential;

public class CredentialProcessorResult {

    private final Credential credentialForDiscovery;

    /**
     * Null unless exactly one credential was listed and it succeeded; with more credentials, each
     * attempt's connection is disconnected.
     */
    private final CliConnection connectionToReuse;

    public Credential getCredentialForDiscovery() {
        return credentialForDiscovery;
    }

    public CliConnection getConnectionToReuse() {
        return connectionToReuse;
    }

    public CredentialProcessorResult(final Credential credentialForDiscovery, final CliConnection connectionToReuse) {
        this.credentialForDiscovery = credentialForDiscovery;
        this.connectionToReuse = connectionToReuse;
    }
}
