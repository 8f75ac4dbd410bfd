/*
 * JPA entity holding a RADIUS server configuration: an on/off flag, the server address, a shared
 * secret, authentication and accounting ports, and a protocol. discard resets every field to the
 * starting state, which isDefault then recognizes. isConfigured reports whether all connection
 * settings are present, whatever enabled says. copy returns a new instance carrying the same id,
 * creation time and settings.
 */
package net.dravevan.schema;

import static java.lang.Boolean.FALSE;
import static java.lang.String.format;
import static java.util.Objects.nonNull;
import static net.dravevan.schema.RadiusAuthProtocol.CHAP;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import net.dravevan.Configurable;
import net.dravevan.Copyable;

import software.pritanor.jpa.CryptoAttributeConverter;

@Entity
@lombok.Data
@Table(name = "radius_config")
public class RadiusConfig extends AbstractConfig implements Copyable, Configurable {

    private static final long serialVersionUID = 4270242414515519104L;

    @Column(nullable = false)
    private Boolean enabled = FALSE;

    @Column(name = "server_address")
    private String serverAddress;

    @Column(name = "shared_secret")
    @Convert(converter = CryptoAttributeConverter.class)
    private String sharedSecret;

    @Column(name = "auth_port")
    private Integer authPort;

    /**
     * A new instance starts as CHAP, the same value that discard() sets.
     */
    @Column(name = "auth_protocol", nullable = false)
    @Enumerated(EnumType.STRING)
    private RadiusAuthProtocol authProtocol = CHAP;

    @Column(name = "acct_port")
    private Integer acctPort;

    @Override
    public void discard() {

        // These values mirror the field initializers, so after discard isDefault returns true.
        enabled = false;
        serverAddress = null;
        sharedSecret = null;
        authPort = null;
        authProtocol = CHAP;
        acctPort = null;
    }

    @Override
    public boolean isDefault() {

        return !enabled
                && serverAddress == null
                && sharedSecret == null
                && authPort == null
                && acctPort == null
                && authProtocol.equals(CHAP);
    }

    @Override
    public boolean isConfigured() {

        // enabled is not part of this check, so a disabled config with all five settings filled in
        // still counts as configured.
        return serverAddress != null
                && sharedSecret != null
                && authPort != null
                && acctPort != null
                && nonNull(authProtocol);
    }

    @Override
    public RadiusConfig copy() {

        final RadiusConfig radiusConfig = new RadiusConfig();

        // Copying id and createTime gives the copy the same identity as this entity instead of
        // making it a fresh one.
        radiusConfig.setId(id);
        radiusConfig.setCreateTime(createTime);

        radiusConfig.setEnabled(enabled);
        radiusConfig.setAcctPort(acctPort);
        radiusConfig.setAuthPort(authPort);
        radiusConfig.setAuthProtocol(authProtocol);
        radiusConfig.setServerAddress(serverAddress);
        radiusConfig.setSharedSecret(sharedSecret);

        return radiusConfig;
    }

    @Override
    public String toString() {

        // The secret is reduced to its length: a 6-character secret prints as sharedSecret=''6'
        // characters long', and a null one as ''null' characters long'.
        return "RadiusConfig{" +
                "enabled=" + enabled +
                ", serverAddress='" + serverAddress + '\'' +
                ", sharedSecret='" + format("'%s' characters long", nonNull(sharedSecret) ? sharedSecret.length() : "null") + '\'' +
                ", authPort=" + authPort +
                ", acctPort=" + acctPort +
                '}';
    }
}
