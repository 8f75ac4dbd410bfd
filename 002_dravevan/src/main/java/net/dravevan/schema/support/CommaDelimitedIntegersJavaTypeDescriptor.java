/*
 * Hibernate Java type descriptor that maps a Set of Integers to one comma-joined string and back.
 * CommaDelimitedIntegersType pairs it with a VARCHAR column. unwrap and wrap only pass through
 * toString and fromString, so JDBC always sees a String. The mutability plan gives Hibernate a
 * separate copy of the set to use as its snapshot for dirty checking.
 */
package net.dravevan.schema.support;

import java.sql.SQLDataException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.hibernate.exception.DataException;
import org.hibernate.type.descriptor.WrapperOptions;
import org.hibernate.type.descriptor.java.AbstractTypeDescriptor;
import org.hibernate.type.descriptor.java.MutableMutabilityPlan;

class CommaDelimitedIntegersJavaTypeDescriptor extends AbstractTypeDescriptor<Set> {

    private static final String DELIMITER = ",";

    CommaDelimitedIntegersJavaTypeDescriptor() {
        // A deep copy is a new HashSet, so later changes to the entity's set show up as changes
        // against the snapshot. The copy keeps no element order.
        super(Set.class, new MutableMutabilityPlan<Set>() {
            @Override
            protected Set deepCopyNotNull(Set value) {
                return new HashSet<>(value);
            }
        });
    }

    @Override
    public String toString(Set value) {
        // A null set and an empty set both become a null column. Reading that back through
        // fromString gives an empty set, so null does not survive a round trip.
        if (value == null || value.isEmpty()) return null;

        Iterator<Integer> iterator = value.iterator();

        StringBuilder strBuilder = new StringBuilder();
        // Joins in the set's iteration order, for example {3, 7, 12} becomes "3,7,12", with no
        // delimiter after the last element.
        while (iterator.hasNext()) {
            strBuilder.append(iterator.next());
            if (iterator.hasNext()) {
                strBuilder.append(DELIMITER);
            }
        }

        return strBuilder.toString();
    }

    @Override
    public Set<Integer> fromString(String string) {
        // A null or empty column reads back as an empty mutable set, not null.
        if (string == null || string.isEmpty()) {
            return new HashSet<>(1);
        }

        // Only the whole string is trimmed, not each piece. So "1,2" parses, but "1, 2" yields "
        // 2", which Integer.valueOf rejects.
        String[] numbers = string.trim().split(DELIMITER);

        Set<Integer> values = new HashSet<>(numbers.length);
        for (String s : numbers) {
            Integer integer;
            try {
                integer = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                // Any piece that is not a valid int, including a value outside the int range,
                // makes the whole read fail with Hibernate's DataException.
                throw new DataException("Malformed comma_delimited_integers type, unable to convert " + string + " to Set<Integer>",
                        new SQLDataException());
            }
            // Duplicates collapse, so "4,4,5" reads back as {4, 5}.
            values.add(integer);
        }

        return values;
    }

    @Override
    public <X> X unwrap(Set value, Class<X> type, WrapperOptions options) {
        // The requested type is ignored, and the result is always the String from toString (null
        // for a null or empty set).
        return (X) toString(value);
    }

    @Override
    public <X> Set wrap(X value, WrapperOptions options) {
        // Assumes the driver hands over a String. Any other type fails on the cast.
        return fromString((String) value);
    }
}
