/*
 * Adapts a JSch KeyPair, parsed from key text held in memory, to JSch's Identity interface so that
 * it can be used for public key authentication. The key is loaded without a passphrase, so an
 * encrypted key must be unlocked through setPassphrase before a signature is requested. The public
 * key blob, signing and encryption state come straight from the key pair, and the algorithm name
 * is read through reflection. decrypt, getName and clear throw UnsupportedOperationException.
 */
package net.dravevan.core.service.connection.ssh;

import com.jcraft.jsch.Identity;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.KeyPair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class implements the public key identity from JSch.
 */
final class SshKeyIdentity implements Identity {

    private final KeyPair keyPair;

    SshKeyIdentity(final JSch jsch, final String keyData) throws JSchException {
        // The null passphrase means loading only parses the text, and the bytes come from the
        // platform default charset. An encrypted private part stays locked until setPassphrase
        // succeeds.
        this.keyPair = KeyPair.load(jsch, keyData.getBytes(), null);
    }

    @Override
    public boolean setPassphrase(final byte[] passphrase) throws JSchException {
        return this.keyPair.decrypt(passphrase);
    }

    @Override
    public byte[] getPublicKeyBlob() {
        return this.keyPair.getPublicKeyBlob();
    }

    @Override
    public byte[] getSignature(final byte[] data) {
        return this.keyPair.getSignature(data);
    }

    @Override
    public boolean decrypt() {
        throw new UnsupportedOperationException("Unsupported");
    }

    @Override
    public String getAlgName() {
        try {
            // The key type name comes from getKeyTypeName, a non-public method looked up on the
            // concrete key pair class and made accessible. Its bytes are decoded with the platform
            // charset, and any reflection failure is rethrown unchecked.
            final Method keyTypeNameMethod = this.keyPair.getClass().getDeclaredMethod("getKeyTypeName");
            keyTypeNameMethod.setAccessible(true);
            byte[] result = (byte[]) keyTypeNameMethod.invoke(this.keyPair);
            return new String(result);
        } catch (final NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("Unsupported");
    }

    @Override
    public boolean isEncrypted() {
        return this.keyPair.isEncrypted();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Unsupported");
    }
}
