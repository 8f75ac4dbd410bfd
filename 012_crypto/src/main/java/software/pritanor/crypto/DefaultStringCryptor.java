/*
 * The constructor runs the slow PBKDF2 derivation once and keeps the key; encrypt and decrypt each
 * build a new Cipher through cipher(), sharing only that key and a static SecureRandom. A key
 * derivation failure throws IllegalStateException, while encrypt and decrypt report their failures
 * as CryptoException.
 */
package software.pritanor.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.Builder;
import lombok.NonNull;

/**
 * AES-256-GCM under a key derived once from the password (PBKDF2-HMAC-SHA256, fixed salt), with a
 * random IV per value. The output is Base64 of IV (12 bytes) | cipher text | tag (16 bytes). A
 * wrong password or altered text fails the tag check on decrypt.
 */
public class DefaultStringCryptor implements StringCryptor {

    /**
     * A constant salt makes one password always yield the same key, so any instance built with it
     * can decrypt values another instance wrote.
     */
    private static final byte[] KEY_SALT = "software.pritanor.crypto".getBytes(StandardCharsets.UTF_8);
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SecretKeySpec key;

    @Builder
    public DefaultStringCryptor(@NonNull String encryptionPassword) {
        try {
            // 65536 iterations and a 256-bit key; changing the salt, count or length makes
            // existing cipher text undecryptable.
            byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(encryptionPassword.toCharArray(), KEY_SALT, 65536, 256))
                    .getEncoded();
            this.key = new SecretKeySpec(raw, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot derive the key", e);
        }
    }

    @Override
    public String encrypt(String plainText) throws CryptoException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // The IV goes first, then the cipher text with the 16-byte tag GCM appends; for "12"
            // that is 12 + 2 + 16 = 30 bytes, or 40 Base64 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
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
        // 28 bytes is the minimum: a 12-byte IV and a 16-byte tag around empty text.
        if (data.length < IV_LENGTH + TAG_BITS / 8) {
            throw new CryptoException("Cipher text too short");
        }
        try {
            // A failed tag check throws AEADBadTagException, a GeneralSecurityException, which
            // becomes CryptoException; that is how a wrong password shows.
            return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, IV_LENGTH))
                    .doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Decryption failed", e);
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        // A new Cipher per call, since a Cipher holds per-operation state and GCM must not encrypt
        // twice with the same key and IV on one init.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, key, new GCMParameterSpec(TAG_BITS, iv));
        return cipher;
    }
}
