/*
 * Ready-made count conditions. Each constant's createCondition returns a new instance, so
 * components never share one. Ranges are inclusive: SELECTION_ONE needs exactly 1 selected item,
 * SELECTION_TWO exactly 2, SELECTION_POSITIVE at least 1, and ENTITY_COUNT_TWO_PLUS at least 2
 * entities, with Integer.MAX_VALUE acting as no upper bound. The provider of each returned
 * condition must be set before it is evaluated.
 */
package net.dravevan.common.ui.widget.grid;

/**
 * Predefined selection count and entity count conditions.
 *
 * @see SelectionCountCondition
 * @see EntityCountCondition
 */
public enum DefinedConditions {

    SELECTION_ONE {
        @Override
        public SelectionCountCondition createCondition() {
            return new SelectionCountCondition(1, 1);
        }
    },
    SELECTION_TWO {
        @Override
        public SelectionCountCondition createCondition() {
            return new SelectionCountCondition(2, 2);
        }
    },
    SELECTION_POSITIVE {
        @Override
        public SelectionCountCondition createCondition() {
            return new SelectionCountCondition(1, Integer.MAX_VALUE);
        }
    },
    ENTITY_COUNT_TWO_PLUS {
        @Override
        public ComponentCondition createCondition() {
            return new EntityCountCondition(2, Integer.MAX_VALUE);
        }
    };

    public abstract ComponentCondition createCondition();
}
