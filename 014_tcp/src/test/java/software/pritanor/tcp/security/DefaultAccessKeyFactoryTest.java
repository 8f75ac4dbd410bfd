/*
 * Checks that DefaultAccessKeyFactory decodes a Base64 key of colon-separated parts into core id,
 * encryption key and validation string, and throws AccessKeyException for each malformed input.
 */
package software.pritanor.tcp.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class DefaultAccessKeyFactoryTest {

    private static String key(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void decodesKeyAndRefusesMalformedOnes() throws Exception {
        AccessKeyFactory factory = new DefaultAccessKeyFactory();

        // Whitespace around the key is accepted, and the third part keeps its own colon, so only
        // the first two colons split.
        AccessKeyHolder holder = factory.createFrom(" " + key("core-1:s3cret:valid:ation") + "\n");
        assertEquals("core-1", holder.getCoreId());
        assertEquals("s3cret", holder.getCommunicationEncryptionKey());
        assertEquals("valid:ation", holder.getValidationString());

        // An empty core id or an empty key counts as malformed, as does a key with only two parts.
        for (String wrong : new String[] {null, "", "not*base64", key("core-1:s3cret"), key(":s3cret:v"), key("c::v")}) {
            assertThrows(AccessKeyException.class, () -> factory.createFrom(wrong), String.valueOf(wrong));
        }
    }
}
