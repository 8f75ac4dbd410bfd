package software.pritanor.tcp.security;

import lombok.Builder;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

/**
 * What an access key yields: the core's id, the key that encrypts the link's secrets and the
 * validation string both ends share.
 */
@Value
@Builder
public class AccessKeyHolder {

    @NonNull
    String coreId;
    @NonNull
    @ToString.Exclude
    String communicationEncryptionKey;
    @NonNull
    @ToString.Exclude
    String validationString;
}
