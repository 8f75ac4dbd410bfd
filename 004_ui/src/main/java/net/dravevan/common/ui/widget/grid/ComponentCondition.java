package net.dravevan.common.ui.widget.grid;

/**
 * A condition that can be assigned to an object (Component) used by {@link ConditionProcessor}.
 * Usually based on an object state (e.g. selection, number of records, access rights) and decides
 * whether the object should be enabled or not.
 *
 * @see ConditionProcessor#evaluate()
 */
public interface ComponentCondition {

	/**
	 * Evaluate if the condition has been met.
	 *
	 * @return {@code true} if the condition has been met, {@code false} otherwise
	 */
	boolean eval();

}
