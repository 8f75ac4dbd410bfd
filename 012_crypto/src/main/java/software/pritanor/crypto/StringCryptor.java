package software.pritanor.crypto;

/**
 * Encrypts and decrypts strings with a symmetric key.
 */
public interface StringCryptor {

    String encrypt(String plainText) throws CryptoException;

    String decrypt(String cipherText) throws CryptoException;
}
