package net.dravevan.schema;

import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of the per-group configurations: each belongs to one group.
 */
@MappedSuperclass
public abstract class AbstractConfig extends AbstractEntity {

  private static final long serialVersionUID = -2937618554120474211L;

  @ManyToOne
  @Getter
  @Setter
  private Group group;
}
