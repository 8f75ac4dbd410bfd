package software.pritanor.tcp.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Access key format: Base64 (standard alphabet) of the UTF-8 text
 * {@code <coreId>:<communicationEncryptionKey>:<validationString>}. The core id and the encryption
 * key hold no ':'; the validation string is the rest. All three parts must be non-empty.
 */
public class DefaultAccessKeyFactory implements AccessKeyFactory {

    @Override
    public AccessKeyHolder createFrom(String accessKey) throws AccessKeyException {
        if (accessKey == null || accessKey.isBlank()) {
            throw new AccessKeyException("Access key is empty");
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(accessKey.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new AccessKeyException("Access key is not valid Base64", e);
        }
        String[] parts = decoded.split(":", 3);
        if (parts.length != 3 || parts[0].isEmpty() || parts[1].isEmpty() || parts[2].isEmpty()) {
            throw new AccessKeyException("Access key is malformed");
        }
        return AccessKeyHolder.builder()
                .coreId(parts[0])
                .communicationEncryptionKey(parts[1])
                .validationString(parts[2])
                .build();
    }
}
