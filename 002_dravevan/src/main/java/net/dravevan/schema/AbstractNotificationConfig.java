/*
 * Notification configurations are AbstractConfig mappings that must also provide copy and the
 * Configurable enable and reset methods.
 */
package net.dravevan.schema;

import javax.persistence.MappedSuperclass;

import net.dravevan.Configurable;
import net.dravevan.Copyable;

@MappedSuperclass
public abstract class AbstractNotificationConfig extends AbstractConfig implements Copyable, Configurable {

  private static final long serialVersionUID = 6283169188434672813L;
}
