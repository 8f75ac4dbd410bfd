package net.dravevan.common.ui.widget.grid;

import com.vaadin.ui.Component;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.NonNull;

/**
 * Processes and evaluates all {@link ComponentCondition}s that must be met for a certain {@link Component} to be
 * enabled.
 *
 * <p>
 * If a component has two or more {@link ComponentCondition}s, the condition evaluation works with the AND operator,
 * meaning all of the added conditions have to be met for the component to be enabled.
 * Otherwise the component is disabled.
 * </p>
 */
class ConditionProcessor implements Serializable {

    private static final long serialVersionUID = 286994843558196832L;

    /**
     * Keeps track of conditions - every component has a list of {@link ComponentCondition}s.
     */
    private final Map<Component, List<ComponentCondition>> component2conditions;

    ConditionProcessor() {
        this.component2conditions = new HashMap<>(3);
    }

    /**
     * Adds a {@link ComponentCondition} to be used on a component.
     * <p>
     * Should the component be currently mapped to zero {@link ComponentCondition}s,
     * a new empty List is created for the first {@link ComponentCondition} to be added to.
     * </p>
     *
     * @param component A subject component which state is affected by this condition.
     * @param condition The condition which must be met to enable the component.
     */
    void add(@NonNull final Component component, @NonNull final ComponentCondition condition) {
        // A new list is stored only on the first add for a component. Later adds change the stored
        // list in place. The same condition added twice is evaluated twice.
        final List<ComponentCondition> componentConditions = this.component2conditions.getOrDefault(component, new ArrayList<>());
        componentConditions.add(condition);

        // Register the list of components only the first time, no need to overwrite it afterwards.
        this.component2conditions.putIfAbsent(component, componentConditions);
    }

    /**
     * Iterate through all components that have conditions on them and enable or disable
     * each one based on the result of all of its {@link ComponentCondition}s evaluation.
     *
     * @implNote Should any condition of a component fail, the component is disabled immediately
     * and its remaining conditions are no longer evaluated.
     * Only if all conditions for a certain component return a {@code true} evaluation value
     * then a component is enabled.
     */
    void evaluate() {

        // The label lets one failing condition skip the final enable. Conditions run in the order
        // they were added, so a cheap check placed first saves later ones. A component is only
        // present here once it has at least one condition.
        components:
        for (Component component : this.component2conditions.keySet()) {
            List<ComponentCondition> componentConditions = this.component2conditions.get(component);
            for (ComponentCondition condition : componentConditions) {
                if (!condition.eval()) {// a negative result for any of the conditions is a blocking one and we disable the component
                    component.setEnabled(false);
                    continue components;// skip the next conditions
                }
            }
            // if there are no blocking conditions left, we enable.
            component.setEnabled(true);
        }
    }

    /**
     * True when no condition has been added for any component.
     */
    public boolean isEmpty() {
        return component2conditions.isEmpty();
    }
}
