/*
 * Entity for a group row holding a license key, compared by database id rather than by its fields.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import software.pritanor.jpa.CryptoAttributeConverter;

@Entity
@Table(name = "the_group")
public class Group extends AbstractEntity {

    /**
     * Required column stored through CryptoAttributeConverter. toString prints the value as the
     * entity holds it.
     */
    @Column(name = "license_key", nullable = false)
    @Convert(converter = CryptoAttributeConverter.class)
    private String licenseKey;

    /**
     * Equal by id alone. A group whose id is null equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        // Subclasses of Group also pass this check. A persisted group never equals an unsaved one,
        // because the other id must be non-null for the id comparison to succeed.
        if (obj instanceof Group) {
            Group g = (Group) obj;
            return g == this || g.getId() != null && g.getId().equals(this.id);
        }

        return false;
    }

    @Override
    public String toString() {
        return "Group{"
                + " id='" + this.id + '\''
                + ", createdTime='" + this.createTime + '\''
                + ", licenseKey='" + this.licenseKey + '\''
                + '}';
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(final String licenseKey) {
        this.licenseKey = licenseKey;
    }
}
