/*
 * Builds one process-wide set holding an instance of each of the four menu definitions and hands
 * out that same set through the single shared registry instance.
 */
package net.dravevan.core.cli.menu;

import java.util.HashSet;
import java.util.Set;

import net.dravevan.core.cli.menu.registry.MenuDefinition;
import net.dravevan.core.cli.menu.registry.OpnsenseMenu;
import net.dravevan.core.cli.menu.registry.Pfsense2xxMenu;
import net.dravevan.core.cli.menu.registry.ProcurveMainMenu;
import net.dravevan.core.cli.menu.registry.ProcurveStackSelectionMenu;

/**
 * Registry of all known menus controlled by this library.
 */
public final class MenuRegistry {

    /**
     * Created when the class loads, so the set is already filled before any caller can reach it.
     */
    private static final MenuRegistry instance = new MenuRegistry();

    /**
     * Duplicates are decided by the generated equals of MenuDefinition, which compares the pattern
     * objects.
     */
    private final Set<MenuDefinition> menuDefinitions = new HashSet<>();

    private MenuRegistry() {
        menuDefinitions.add(new OpnsenseMenu());
        menuDefinitions.add(new Pfsense2xxMenu());
        menuDefinitions.add(new ProcurveMainMenu());
        menuDefinitions.add(new ProcurveStackSelectionMenu());
    }

    public static MenuRegistry getInstance() {
        return instance;
    }

    public Set<MenuDefinition> getMenuDefinitions() {
        return menuDefinitions;
    }
}
