package software.pritanor.jpa;

import software.pritanor.crypto.DefaultStringCryptor;

/**
 * The column cipher of {@link CryptoAttributeConverter}, under the column encryption key. Its
 * output is 28 bytes longer than the clear text, in Base64: 48 characters up to 8 bytes of clear
 * text, 380 for 256, so it fits the entities' columns.
 */
public class ColumnStringCryptor extends DefaultStringCryptor {

    public ColumnStringCryptor(String encryptionKey) {
        super(encryptionKey);
    }
}
