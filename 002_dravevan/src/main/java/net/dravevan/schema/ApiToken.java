/*
 * Maps an api_token row: a uuid, a token, a secret, an optional description and a flag that grants
 * access to credentials. The secret column goes through CryptoAttributeConverter, which JPA
 * applies each time the value is written or read.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import software.pritanor.jpa.CryptoAttributeConverter;

@Entity
@Table(name = "api_token")
public class ApiToken extends AbstractEntity {

    private static final long serialVersionUID = 8207998198708999487L;

    @Column(nullable = false)
    @Getter
    @Setter
    private String uuid;

    @Column(nullable = false)
    @Getter
    @Setter
    private String token;

    @Column(nullable = false)
    @Convert(converter = CryptoAttributeConverter.class)
    @Getter
    @Setter
    private String secret;

    @Column
    @Getter
    @Setter
    private String description;

    /**
     * Primitive, so a token that was never set reads false.
     */
    @Column(name = "allow_access_to_credentials")
    @Getter
    @Setter
    private boolean allowAccessToCredentials;

    @Override
    public String toString() {
        // Prints only the lengths of token and secret, never their text; a null token or secret
        // makes this throw NullPointerException.
        return "ApiToken{" +
            "id=" + id +
            ", createTime=" + createTime +
            ", token='" + token.length() + " character(s)" + '\'' +
            ", secret='" + secret.length() + " character(s)" + '\'' +
            ", description=" + description + '\'' +
            ", uuid=" + uuid + '\'' +
            ", allowAccessToCredentials=" + allowAccessToCredentials + '\'' +
            '}';
    }
}
