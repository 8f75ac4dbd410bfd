package software.pritanor.jpa;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.NonNull;

import software.pritanor.crypto.CryptoException;
import software.pritanor.crypto.StringCryptor;

/**
 * The column cipher of {@link CryptoAttributeConverter}: AES-256-CBC, the key derived once from the
 * encryption key (PBKDF2-HMAC-SHA256), a random IV per value. The output, Base64 of IV | cipher
 * text, is short enough for the entities' columns: 44 characters up to 15 bytes of clear text, 384
 * for 256.
 */
public class ColumnStringCryptor implements StringCryptor {

    private static final byte[] KEY_SALT = "software.pritanor.jpa".getBytes(StandardCharsets.UTF_8);
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SecretKeySpec key;

    public ColumnStringCryptor(@NonNull String encryptionKey) {
        try {
            byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(encryptionKey.toCharArray(), KEY_SALT, 65536, 256))
                    .getEncoded();
            this.key = new SecretKeySpec(raw, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot derive the column key", e);
        }
    }

    @Override
    public String encrypt(String plainText) throws CryptoException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Encryption failed", e);
        }
    }

    @Override
    public String decrypt(String cipherText) throws CryptoException {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(cipherText);
        } catch (IllegalArgumentException e) {
            throw new CryptoException("Cipher text is not Base64", e);
        }
        if (data.length < 2 * IV_LENGTH) {
            throw new CryptoException("Cipher text too short");
        }
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, IV_LENGTH))
                    .doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Decryption failed", e);
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, new IvParameterSpec(iv));
        return cipher;
    }
}
