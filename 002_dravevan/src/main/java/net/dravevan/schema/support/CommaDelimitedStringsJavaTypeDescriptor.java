/*
 * Hibernate Java type descriptor for a Set of Strings. It delegates both directions to its own
 * CommaDelimitedStringsConverter, so null, empty and ordering behave exactly as in that converter.
 * wrap and unwrap move values only as Strings, and the mutability plan copies sets so Hibernate
 * can detect changes.
 */
package net.dravevan.schema.support;

import java.util.LinkedHashSet;
import java.util.Set;

import org.hibernate.type.descriptor.WrapperOptions;
import org.hibernate.type.descriptor.java.AbstractTypeDescriptor;
import org.hibernate.type.descriptor.java.MutableMutabilityPlan;

class CommaDelimitedStringsJavaTypeDescriptor extends AbstractTypeDescriptor<Set> {

    private final CommaDelimitedStringsConverter converter = new CommaDelimitedStringsConverter();

    CommaDelimitedStringsJavaTypeDescriptor() {
        // The snapshot copy is a LinkedHashSet, so it keeps the same element order as the value it
        // copies.
        super(Set.class, new MutableMutabilityPlan<Set>() {
            @Override
            protected Set deepCopyNotNull(Set value) {
                return new LinkedHashSet<>(value);
            }
        });
    }

    @Override
    public String toString(Set value) {
        //noinspection unchecked
        return converter.convertToDatabaseColumn(value);
    }

    @Override
    public Set<String> fromString(String string) {
        return converter.convertToEntityAttribute(string);
    }

    @Override
    public <X> X unwrap(Set value, Class<X> type, WrapperOptions options) {
        // The target class is not consulted, and the value is always returned as the joined String
        // or null.
        return (X) toString(value);
    }

    @Override
    public <X> Set wrap(X value, WrapperOptions options) {
        // Expects a String from the driver. Other types fail on the cast.
        return fromString((String) value);
    }
}
