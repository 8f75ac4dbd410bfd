/*
 * Stores one sync preset's login in nms_credentials. The password and token pass through
 * CryptoAttributeConverter and are stored encrypted, while the username stays plain text. Either a
 * password or a token may be used.
 */
package net.dravevan.schema.sync;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import net.dravevan.schema.AbstractEntity;

import software.pritanor.jpa.CryptoAttributeConverter;

/**
 * Credentials of one sync preset: a username and password, or a token.
 */
@Entity
@Table(name = "nms_credentials")
public class NmsCredentials extends AbstractEntity {

    private static final long serialVersionUID = 4066130384924571592L;

    @Column
    private String username;

    @Column
    @Convert(converter = CryptoAttributeConverter.class)
    private String password;

    @Column
    @Convert(converter = CryptoAttributeConverter.class)
    private String token;
}
