/*
 * Checks that Jackson refuses an @class type id the target base type does not admit, and that
 * Credential.normalizeCredential infers the auth method and fills null text fields with empty
 * strings in place.
 */
package software.pritanor.core_api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

import org.junit.jupiter.api.Test;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.shared.AuthMethod;
import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.NegotiationData;

class MessageJsonTest {

    @Test
    void typeNotAMessageIsRefused() {
        ObjectMapper mapper = new ObjectMapper();
        // Even a real JDK class is refused as a JsonObject, so the type id cannot pull in an
        // arbitrary class.
        assertThrows(InvalidTypeIdException.class,
                () -> mapper.readValue("{\"@class\":\"java.util.HashMap\"}", JsonObject.class));
        // A genuine message class is still refused when read as NegotiationData: acceptance
        // depends on the target base type, not just on the class being a message.
        assertThrows(InvalidTypeIdException.class, () -> mapper.readValue(
                "{\"@class\":\"software.pritanor.core_api.operation.backup.OperationBackupStartRequest\"}",
                NegotiationData.class));
    }

    @Test
    void credentialNormalizationPicksAuthMethod() {
        // A key with CRLF line ends: normalising returns the same object, infers SSH_KEY, turns
        // CRLF into LF and replaces the null password with an empty string.
        Credential key = new Credential("admin", null, "-----BEGIN\r\nKEY\r\n", null);
        assertSame(key, key.normalizeCredential());
        assertEquals(AuthMethod.SSH_KEY, key.getAuthMethod());
        assertEquals("-----BEGIN\nKEY\n", key.getSshKey());
        assertEquals("", key.getPassword());

        Credential password = new Credential(null, "pw", null, null).normalizeCredential();
        assertEquals(AuthMethod.PASSWORD, password.getAuthMethod());
        assertEquals("", password.getUsername());

        // An auth method that is already set is kept, even though only a key is given.
        Credential explicit = new Credential(null, null, "k", AuthMethod.PASSWORD).normalizeCredential();
        assertEquals(AuthMethod.PASSWORD, explicit.getAuthMethod());
    }
}
