/*
 * Checks that header components added to InMemoryGridWidget switch on and off as the attached
 * conditions change. Conditions are evaluated on attach and on selection change, and
 * evaluateConditions re-runs them by hand. The conditions here test selection size, entity count
 * and an access flag.
 */
package net.dravevan.common.ui.widget.grid;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vaadin.ui.UI;

import java.util.List;

import net.dravevan.common.ui.TestUi;

import org.junit.jupiter.api.Test;
import org.vaadin.viritin.button.MButton;

class GridConditionsTest {

    @Test
    void conditionsEnableAndDisableHeaderComponents() {
        final UI ui = TestUi.attached();
        // A one-element array lets the lambda read a flag the test changes later.
        final boolean[] access = {true};
        final InMemoryGridWidget<String> widget = new InMemoryGridWidget<>();
        widget.withMultiSelectionModel();
        final MButton edit = new MButton("Edit");
        final MButton merge = new MButton("Merge");
        final MButton admin = new MButton("Admin");
        widget.addHeaderComponent(edit, DefinedConditions.SELECTION_ONE);
        widget.addHeaderComponent(merge, new MultiCondition()
                .add(DefinedConditions.SELECTION_POSITIVE)
                .add(DefinedConditions.ENTITY_COUNT_TWO_PLUS));
        // The cast gives the lambda its AccessCondition type, so it is added as an access check.
        widget.addHeaderComponent(admin, (AccessCondition) () -> access[0]);

        // attaching evaluates: nothing selected, no entities
        ui.setContent(widget);
        assertFalse(edit.isEnabled());
        assertFalse(merge.isEnabled());
        assertTrue(admin.isEnabled());

        // a selection change re-evaluates through the selection trigger
        widget.addEntities(List.of("a", "b", "c"));
        // Three entities and one selected: SELECTION_ONE holds, and merge holds too since the
        // selection is positive and the count is at least two.
        widget.getGrid().select("a");
        assertTrue(edit.isEnabled());
        assertTrue(merge.isEnabled());
        widget.getGrid().select("b");
        // Two selected, so SELECTION_ONE fails while merge stays enabled.
        assertFalse(edit.isEnabled());
        assertTrue(merge.isEnabled());

        // entity count below two and access withdrawn
        widget.resetSelectionModel();
        widget.getGrid().select("a");
        // Only "a" remains, so ENTITY_COUNT_TWO_PLUS fails and merge will switch off.
        widget.removeEntities(List.of("b", "c"));
        access[0] = false;
        // Changing the flag alone triggers nothing, so the conditions are re-evaluated here by
        // hand.
        widget.evaluateConditions();
        assertTrue(edit.isEnabled());
        assertFalse(merge.isEnabled());
        assertFalse(admin.isEnabled());
    }
}
