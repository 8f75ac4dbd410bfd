/*
 * JPA entity for one scanned address that belongs to a scan preset. It records the reverse DNS
 * name and whether ping, SSH and telnet were available, plus a present flag computed from the
 * device table. Equality and hash code use only the address.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Formula;

@Entity
@Data
@EqualsAndHashCode(callSuper = false, of = "address")
@Table(name = "scan_address_result")
public class ScanAddressResult extends AbstractEntity {

    private static final long serialVersionUID = 5183202080307922012L;

    /**
     * Every result must reference a preset, stored in the scan_config_id column.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "scan_config_id")
    @Getter
    @Setter
    private ScanPreset scanPreset;

    @Column(nullable = false)
    @Getter
    @Setter
    private String address;

    @Column(name = "reverse_dns")
    @Getter
    @Setter
    private String reverseDns;

    @Column(name = "ping_available")
    @Getter
    @Setter
    private Boolean pingAvailable;

    @Column(name = "ssh_available")
    @Getter
    @Setter
    private Boolean sshAvailable;

    @Column(name = "telnet_available")
    @Getter
    @Setter
    private Boolean telnetAvailable;

    // 1 when a device with the same address exists, otherwise 0
    @Formula("(SELECT CASE WHEN (COUNT(d.id) > 0) THEN 1 ELSE 0 END FROM device d WHERE d.address = address)")
    @Getter
    @Setter
    private int present;

    /**
     * Lombok generates getPresent for the raw int. This method turns that value into a boolean,
     * with 1 meaning true and any other value meaning false. The int is filled from the formula
     * when the row is loaded, so setting it changes only the in-memory value.
     */
    public boolean isPresent() {
        return present == 1;
    }

    @Override
    public String toString() {
        return "ScanAddressResult{" +
                "address='" + address + '\'' +
                ", reverseDns='" + reverseDns + '\'' +
                ", pingAvailable=" + pingAvailable +
                ", sshAvailable=" + sshAvailable +
                ", telnetAvailable=" + telnetAvailable +
                ", present=" + present +
                '}';
    }
}
