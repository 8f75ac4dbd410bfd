/*
 * JPA entity for the nms_connection_details table. It holds the NMS server address, its port, and
 * a flag to skip certificate checking. SyncPreset links to it through a cascading one-to-one.
 * SyncPreset.validate requires this entity for every importer type except PANOPTA.
 */
package net.dravevan.schema.sync;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import net.dravevan.schema.AbstractEntity;

@Entity
@Table(name = "nms_connection_details")
@SuppressWarnings("unused")
public class NmsConnectionDetails extends AbstractEntity {

    private static final long serialVersionUID = 1853683756249212862L;

    /**
     * With no name given, the column names default to the field names: address and port.
     */
    @Column
    private String address;

    /**
     * Integer, so the port column may be null, with no default applied.
     */
    @Column
    private Integer port;

    /**
     * A primitive boolean, so a new instance starts with the check not skipped (false) until it is
     * set.
     */
    @Column(name = "skip_cert_check")
    private boolean skipCertCheck;

    public NmsConnectionDetails() {
    }

    @Override
    public String toString() {
        // The address is printed in quotes, which makes a null address show as 'null'.
        return "NmsConnectionDetails{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", address='" + address + '\'' +
                ", port=" + port +
                ", skipCert=" + skipCertCheck +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public Integer getPort() {
        return port;
    }

    public boolean isSkipCertCheck() {
        return skipCertCheck;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setPort(final Integer port) {
        this.port = port;
    }

    public void setSkipCertCheck(final boolean skipCertCheck) {
        this.skipCertCheck = skipCertCheck;
    }
}
