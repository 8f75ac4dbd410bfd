/*
 * Tests the round trip, a different output on each call, and refusal under another password, after
 * a changed character and for non-Base64 text.
 */
package software.pritanor.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DefaultStringCryptorTest {

    @Test
    void roundTripAndWrongKeyOrTamperedTextFails() throws Exception {
        StringCryptor cryptor = DefaultStringCryptor.builder().encryptionPassword("secret-1").build();

        String encrypted = cryptor.encrypt("validation-string");
        assertNotEquals(encrypted, cryptor.encrypt("validation-string"), "random salt/IV per encryption");
        assertEquals("validation-string", cryptor.decrypt(encrypted));

        StringCryptor other = DefaultStringCryptor.builder().encryptionPassword("secret-2").build();
        assertThrows(CryptoException.class, () -> other.decrypt(encrypted));

        char[] chars = encrypted.toCharArray();
        // The sixth character from the end lies in the Base64 of the 16-byte tag, so swapping it
        // for another letter breaks the tag check.
        chars[chars.length - 6] = chars[chars.length - 6] == 'A' ? 'B' : 'A';
        assertThrows(CryptoException.class, () -> cryptor.decrypt(new String(chars)));
        // Space and '!' are outside the Base64 alphabet, so decoding fails and surfaces as
        // CryptoException.
        assertThrows(CryptoException.class, () -> cryptor.decrypt("not base64 !"));
    }
}
