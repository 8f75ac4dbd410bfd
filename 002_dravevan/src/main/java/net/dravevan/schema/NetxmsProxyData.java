package net.dravevan.schema;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A zone's NetXMS proxy row, owned by its {@link Zone}.
 */
@Entity
@Table(name = "netxms_proxy_data")
public class NetxmsProxyData extends AbstractEntity {

    private static final long serialVersionUID = -4185310378472650019L;
}
