/*
 * JPA entity holding the access key and core id for a remote core. Instances are created through
 * the Lombok builder or through the no-argument constructor that JPA needs.
 */
package net.dravevan.schema;

import static java.util.Objects.nonNull;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@NoArgsConstructor
@Table(name = "remote_core_data")
public class RemoteCoreData extends AbstractEntity {

    private static final long serialVersionUID = 7270583881833329958L;

    public static final int ACCESS_KEY_MAX_LENGTH = 512;

    public static final int CORE_ID_MAX_LENGTH = 128;

    /**
     * Access keys must be unique across rows and are limited to 512 characters.
     */
    @Column(name = "access_key", unique = true, length = ACCESS_KEY_MAX_LENGTH)
    @Getter
    @Setter
    private String accessKey;

    @Column(name = "core_id", length = CORE_ID_MAX_LENGTH)
    @Getter
    @Setter
    private String coreId;

    @Override
    public String toString() {
        // Only the key length is shown: a 40-character key prints as accessKey='40 character(s)'.
        return "RemoteCoreData{" +
                "accessKey='" + (nonNull(accessKey) ? accessKey.length() + " character(s)" : "null") + '\'' +
                ", coreId='" + coreId + '\'' +
                '}';
    }

    @Builder
    public RemoteCoreData(String accessKey, String coreId) {
        this.accessKey = accessKey;
        this.coreId = coreId;
    }
}
