/**
 * Registers both comma-delimited types for the package under names equal to their NAME constants.
 */
@TypeDefs({@TypeDef(name = "comma_delimited_integers", typeClass = CommaDelimitedIntegersType.class),
        @TypeDef(name = "comma_delimited_strings", typeClass = CommaDelimitedStringsType.class)})
package net.dravevan.schema.support;

import org.hibernate.annotations.TypeDef;
import org.hibernate.annotations.TypeDefs;
