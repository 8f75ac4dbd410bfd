/*
 * Creates ClientNegotiationProcessor instances for the TCP client. Each get() call builds a new
 * NegotiationProcessorImpl from the same four shared collaborators. Each processor therefore
 * starts with its own empty negotiation state and its own unset TcpClient. The cryptor, key
 * holder, job manager and version data are shared by every processor.
 */
package net.dravevan.core.standalone.negotiation;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;

import net.dravevan.core.VersionProperties;
import net.dravevan.core.standalone.JobManager;

import software.pritanor.crypto.StringCryptor;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationProcessor;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationProcessorFactory;
import software.pritanor.tcp.security.AccessKeyHolder;

@Builder
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class NegotiationProcessorFactoryImpl implements ClientNegotiationProcessorFactory {

    @NonNull
    StringCryptor stringCryptor;
    @NonNull
    AccessKeyHolder accessKeyHolder;
    @NonNull
    JobManager jobManager;
    @NonNull
    VersionProperties versionProperties;

    @Override
    public ClientNegotiationProcessor get() {
        return NegotiationProcessorImpl.builder()
                .stringCryptor(stringCryptor)
                .accessKeyHolder(accessKeyHolder)
                .jobManager(jobManager)
                .versionProperties(versionProperties)
                .build();
    }

}
