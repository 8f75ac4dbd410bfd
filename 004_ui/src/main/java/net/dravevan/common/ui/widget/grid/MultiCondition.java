package net.dravevan.common.ui.widget.grid;

import java.util.LinkedHashSet;
import java.util.Set;

import lombok.NonNull;

/**
 * Can be used to configure multiple {@link ComponentCondition}s and all the desired
 * set of conditions must be fulfilled.
 */
public class MultiCondition implements ComponentCondition {

    /**
     * Keeps insertion order. The same instance added twice is kept once. An empty set makes eval
     * return true.
     */
    private final Set<ComponentCondition> conditions = new LinkedHashSet<>();

    public MultiCondition add(@NonNull final DefinedConditions definedCondition) {
        // Each call creates a new instance, so adding the same constant twice keeps two
        // conditions.
        this.conditions.add(definedCondition.createCondition());
        return this;
    }

    public MultiCondition add(@NonNull final ComponentCondition condition) {
        this.conditions.add(condition);
        return this;
    }

    @Override
    public boolean eval() {
        return conditions.stream().allMatch(condition -> Boolean.TRUE.equals(condition.eval()));
    }

    Set<ComponentCondition> getConditions() {
        return conditions;
    }

}
