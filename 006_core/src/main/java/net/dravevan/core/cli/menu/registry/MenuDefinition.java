/*
 * Base type for menu matchers: each subclass passes in one compiled pattern, which is exposed by a
 * generated getter and also used for equality.
 */
package net.dravevan.core.cli.menu.registry;

import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public abstract class MenuDefinition {

    private final Pattern menuPattern;

    public MenuDefinition(final Pattern menuPattern) {
        this.menuPattern = menuPattern;
    }
}
