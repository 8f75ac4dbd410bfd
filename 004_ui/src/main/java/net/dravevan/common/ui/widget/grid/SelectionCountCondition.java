package net.dravevan.common.ui.widget.grid;

/**
 * A {@link ComponentCondition} which is met if the amount of selected entities
 * is in a certain range, given by its min and max values.
 *
 * <p>
 * We use this condition to determine whether a component should be enabled
 * for the current selection.
 * </p>
 *
 * @see SelectionCountProvider
 */
public class SelectionCountCondition implements ComponentCondition {

    private SelectionCountProvider provider;

    private final int min;
    private final int max;

    public SelectionCountCondition(final int min, final int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean eval() {
        final int selectionCount = this.provider.getSelectionCount();

        // Both bounds are inclusive. For SELECTION_ONE, 1 selected passes, while 0 or 2 fail. The
        // provider must be set first.
        return (min <= selectionCount) && (selectionCount <= max);
    }

    void setProvider(final SelectionCountProvider provider) {
        this.provider = provider;
    }
}
