/*
 * Maps a cron-based schedule owned by a required, lazily loaded group, plus four read-only usage
 * counters that Hibernate computes by counting rows in device, sync_preset, network_scan_config
 * and push_preset that reference this schedule's id. Equality and hashing use only cronExpression,
 * so two schedules with the same expression but different names or groups are equal. copy
 * duplicates the scalar state and the counters but not the devices collection.
 */
package net.dravevan.schema;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;
import net.dravevan.Copyable;

import org.hibernate.annotations.Formula;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
@Table(name = "schedule")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
@EqualsAndHashCode(of = {"cronExpression"})
public class Schedule extends AbstractEntity implements Copyable {

	private static final Logger log = LoggerFactory.getLogger(Schedule.class);
	private static final long serialVersionUID = 2336580635803901167L;

	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	private Group group;

	@Column(name = "cron_expression", nullable = false)
	private String cronExpression;

	@Column(name = "is_default", nullable = false)
	@Builder.Default
	private Boolean isDefault = Boolean.FALSE;

	@OneToMany(mappedBy = "schedule")
	private Set<Device> devices;

	// Evaluated as a subquery when the entity is loaded; the value is not written back to the
	// table.
	@Formula("(select count(*) from device d where d.schedule_id = id)")
	private int usedOnDevices;

	@Formula("(select count(*) from sync_preset p where p.schedule_id = id)")
	private int usedOnImporters;

	// Counts ScanPreset rows, since those are stored in network_scan_config.
	@Formula("(select count(*) from network_scan_config n where n.schedule_id = id)")
	private int usedOnNetworkScans;

	@Formula("(select count(*) from push_preset n where n.schedule_id = id)")
	private int usedOnConfigPush;

	@Column(name = "name", nullable = false)
	private String name;

	// Fields not set here keep their defaults. @Builder.Default keeps the isDefault initializer out
	// of this constructor, so it sets FALSE itself.
	public Schedule(String cronExpression, String prettyCronName) {
		this.cronExpression = cronExpression;
		this.name = prettyCronName;
		this.isDefault = Boolean.FALSE;
	}

	@Override
	public String toString() {
		// Leaves out group and devices, so printing reads neither association.
		return new StringBuilder().append("Schedule{").append("cronExpression='").append(cronExpression).append('\'')
				.append(", isDefault=").append(isDefault).append(", usedOnDevices=").append(usedOnDevices)
				.append(", usedOnImporters=").append(usedOnImporters).append(", usedOnNetworkScans=")
				.append(usedOnNetworkScans).append(", usedOnConfigPush=").append(usedOnConfigPush).append(", name='")
				.append(name).append('\'').append(", id=").append(id).append(", createTime=").append(createTime)
				.append('}').toString();
	}

	@Override
	public Schedule copy() {
		// The constructor forces isDefault to FALSE; setIsDefault below then restores the source's
		// value.
		Schedule s = new Schedule(this.cronExpression, this.name);

		s.setId(this.id);
		s.setCreateTime(this.createTime);
		s.setGroup(this.group);
		s.setIsDefault(this.isDefault);

		// The counters are copied because the formulas are evaluated only on load, so a fresh
		// object would otherwise read 0 for each.
		s.setUsedOnDevices(this.usedOnDevices);
		s.setUsedOnImporters(this.usedOnImporters);
		s.setUsedOnNetworkScans(this.usedOnNetworkScans);
		s.setUsedOnConfigPush(this.usedOnConfigPush);

		return s;
	}
}
