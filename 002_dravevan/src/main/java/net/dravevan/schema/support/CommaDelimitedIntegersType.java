/*
 * Hibernate basic type that stores a Set of Integers in one VARCHAR column as comma-separated
 * text, using CommaDelimitedIntegersJavaTypeDescriptor for the conversion.
 */
package net.dravevan.schema.support;

import java.util.Set;

import org.hibernate.type.AbstractSingleColumnStandardBasicType;
import org.hibernate.type.descriptor.sql.VarcharTypeDescriptor;

public class CommaDelimitedIntegersType extends AbstractSingleColumnStandardBasicType<Set> {

    public static final String NAME = "comma_delimited_integers";

    public CommaDelimitedIntegersType() {
        super(VarcharTypeDescriptor.INSTANCE, new CommaDelimitedIntegersJavaTypeDescriptor());
    }

    @Override
    public String getName() {
        return NAME;
    }
}
