package software.pritanor.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.Builder;
import lombok.NonNull;

/**
 * AES-256-GCM with a key derived from the password by PBKDF2-HMAC-SHA256. Each encryption takes a
 * random salt and IV; the output is Base64 of salt (16 bytes) | IV (12 bytes) | cipher text with tag.
 * A wrong password or altered text fails the GCM tag check on decrypt.
 */
public class DefaultStringCryptor implements StringCryptor {

    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final int KEY_BITS = 256;
    private static final int ITERATIONS = 65536;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final char[] password;

    @Builder
    public DefaultStringCryptor(@NonNull String encryptionPassword) {
        this.password = encryptionPassword.toCharArray();
    }

    @Override
    public String encrypt(String plainText) throws CryptoException {
        if (plainText == null) {
            throw new CryptoException("Nothing to encrypt");
        }
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(salt);
        RANDOM.nextBytes(iv);
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, salt, iv);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(SALT_LENGTH + IV_LENGTH + encrypted.length)
                    .put(salt).put(iv).put(encrypted).array());
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Encryption failed", e);
        }
    }

    @Override
    public String decrypt(String cipherText) throws CryptoException {
        if (cipherText == null) {
            throw new CryptoException("Nothing to decrypt");
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(cipherText);
        } catch (IllegalArgumentException e) {
            throw new CryptoException("Cipher text is not Base64", e);
        }
        if (data.length < SALT_LENGTH + IV_LENGTH + TAG_BITS / 8) {
            throw new CryptoException("Cipher text too short");
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        byte[] encrypted = new byte[data.length - SALT_LENGTH - IV_LENGTH];
        buffer.get(salt).get(iv).get(encrypted);
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, salt, iv).doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Decryption failed", e);
        }
    }

    private Cipher cipher(int mode, byte[] salt, byte[] iv) throws GeneralSecurityException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        byte[] key = factory.generateSecret(new PBEKeySpec(password, salt, ITERATIONS, KEY_BITS)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        return cipher;
    }
}
