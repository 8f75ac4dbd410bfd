/*
 * JPA entity for the nms_advanced_settings table. It holds two optional choices for the importer:
 * which Zabbix address priority and which description priority to use. Both are stored as enum
 * names in bounded VARCHAR columns. SyncPreset owns one of these through a cascading one-to-one
 * link with orphan removal, so the row lives and dies with its preset. The id and createTime used
 * in toString come from AbstractEntity.
 */
package net.dravevan.schema.sync;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import net.dravevan.schema.AbstractEntity;
import net.dravevan.schema.ZabbixAddressPriority;
import net.dravevan.schema.ZabbixDescriptionPriority;

@Entity
@Table(name = "nms_advanced_settings")
@SuppressWarnings("unused")
public class NmsAdvancedSettings extends AbstractEntity {

    private static final long serialVersionUID = 8186577701717070970L;

    /**
     * The column widths bound the enum constant names. A ZabbixAddressPriority name longer than 16
     * characters, or a ZabbixDescriptionPriority name longer than 32, will not fit its column.
     */
    public static final int ADDRESS_PRIORITY_MAX_LENGTH = 16;
    public static final int DESCRIPTION_PRIORITY_MAX_LENGTH = 32;

    /**
     * Stored by constant name, not ordinal. Renaming a constant leaves existing rows unreadable,
     * while reordering constants is harmless.
     */
    @Enumerated(value = EnumType.STRING)
    @Column(name = "zabbix_address_priority", length = ADDRESS_PRIORITY_MAX_LENGTH)
    private ZabbixAddressPriority zabbixAddressPriority;

    @Enumerated(value = EnumType.STRING)
    @Column(name = "zabbix_description_priority", length = DESCRIPTION_PRIORITY_MAX_LENGTH)
    private ZabbixDescriptionPriority zabbixDescriptionPriority;

    /**
     * JPA needs a no-argument constructor to build instances when loading rows.
     */
    public NmsAdvancedSettings() {
    }

    @Override
    public String toString() {
        // The label printed is "AdvancedSettings", not the class name, so keep that in mind when
        // searching logs.
        return "AdvancedSettings{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", addressPriority=" + zabbixAddressPriority +
                ", descriptionPriority=" + zabbixDescriptionPriority +
                '}';
    }

    public ZabbixAddressPriority getZabbixAddressPriority() {
        return zabbixAddressPriority;
    }

    public ZabbixDescriptionPriority getZabbixDescriptionPriority() {
        return zabbixDescriptionPriority;
    }

    public void setZabbixAddressPriority(final ZabbixAddressPriority zabbixAddressPriority) {
        this.zabbixAddressPriority = zabbixAddressPriority;
    }

    public void setZabbixDescriptionPriority(final ZabbixDescriptionPriority zabbixDescriptionPriority) {
        this.zabbixDescriptionPriority = zabbixDescriptionPriority;
    }
}
