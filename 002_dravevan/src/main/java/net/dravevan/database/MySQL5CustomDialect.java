/*
 * Extends the MySQL 5 Hibernate dialect with a regexp query function, so regexp(a, b) is rendered
 * as a REGEXP b and typed as an integer.
 */
package net.dravevan.database;

import org.hibernate.dialect.MySQL5Dialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

public class MySQL5CustomDialect extends MySQL5Dialect {
    public MySQL5CustomDialect() {
        super();
        this.registerFunction("regexp", new SQLFunctionTemplate(StandardBasicTypes.INTEGER, "?1 REGEXP ?2"));
    }
}
