package net.dravevan.common.ui.widget.grid;

/**
 * A {@link ComponentCondition} which is met if the amount of all grid entities is
 * in a certain range, given by its min and max values.
 *
 * <p>
 * We use this condition to determine if a grid has enough entities for certain actions
 * to be performed.
 * </p>
 *
 * @see EntityCountProvider
 */
public class EntityCountCondition implements ComponentCondition {

    /**
     * Set after construction by code in this package. Calling eval before setProvider throws a
     * NullPointerException.
     */
    private EntityCountProvider provider;

    private final int min;
    private final int max;

    public EntityCountCondition(final int min, final int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Checks the entity count.
     *
     * @return true if the entity count is within min and max limits (inclusive).
     */
    @Override
    public boolean eval() {
        final int entitiesCount = this.provider.count();

        // Both bounds are inclusive. With min 2 and max Integer.MAX_VALUE, 2 entities pass and 1
        // fails.
        return (min <= entitiesCount) && (entitiesCount <= max);
    }

    void setProvider(final EntityCountProvider provider) {
        this.provider = provider;
    }
}
