/*
 * Hibernate basic type that stores a Set of Strings in one VARCHAR column as comma-separated text,
 * via CommaDelimitedStringsJavaTypeDescriptor.
 */
package net.dravevan.schema.support;

import java.util.Set;

import org.hibernate.type.AbstractSingleColumnStandardBasicType;
import org.hibernate.type.descriptor.sql.VarcharTypeDescriptor;

public class CommaDelimitedStringsType extends AbstractSingleColumnStandardBasicType<Set> {

    public static final String NAME = "comma_delimited_strings";

    public CommaDelimitedStringsType() {
        super(VarcharTypeDescriptor.INSTANCE, new CommaDelimitedStringsJavaTypeDescriptor());
    }

    @Override
    public String getName() {
        return NAME;
    }
}
