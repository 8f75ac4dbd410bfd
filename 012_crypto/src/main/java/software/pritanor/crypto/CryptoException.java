package software.pritanor.crypto;

/**
 * Encryption or decryption failed: bad input, wrong key or tampered data.
 */
public class CryptoException extends Exception {

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
