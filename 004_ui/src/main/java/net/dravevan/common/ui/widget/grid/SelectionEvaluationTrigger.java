package net.dravevan.common.ui.widget.grid;

import com.vaadin.event.selection.SelectionEvent;
import com.vaadin.event.selection.SelectionListener;

/**
 * Triggers a {@link ConditionProcessor} evaluation upon every {@link SelectionEvent}.
 *
 * @param <T> The type of the items that can be selected.
 * @see SelectionListener
 */
class SelectionEvaluationTrigger<T> implements EvaluationTrigger, SelectionListener<T> {

	private static final long serialVersionUID = -3729832943579209827L;

	private final ConditionProcessor conditionProcessor;

	@Override
	public void evaluate() {
		this.conditionProcessor.evaluate();
	}

	/**
	 * Reacts to a {@link SelectionEvent} by triggering a {@link ConditionProcessor#evaluate()}.
	 *
	 * @param event the selection change event
	 */
	@Override
	public void selectionChange(final SelectionEvent event) {
		// Every selection change re-evaluates all components in the processor, including those
		// whose conditions do not depend on selection.
		this.evaluate();
	}

	public SelectionEvaluationTrigger(final ConditionProcessor conditionProcessor) {
		this.conditionProcessor = conditionProcessor;
	}
}
