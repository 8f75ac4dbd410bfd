package net.dravevan.common.ui.widget.grid;

/**
 * Used mainly to differentiate component operations by user permissions.
 * Essentially a {@link ComponentCondition} with no actual difference aside from the name.
 *
 * @see ComponentCondition
 */
public interface AccessCondition extends ComponentCondition {

	/**
	 * @see ComponentCondition#eval()
	 */
	@Override
	boolean eval();

}
