package net.dravevan.common.ui.widget.grid;

/**
 * An inner listener interface that can be used to force an evaluation
 * of current {@link ComponentCondition}s that are set to
 * a certain component.
 * If conditions are met, the component is enabled, otherwise it is disabled.
 *
 * @see ConditionProcessor#evaluate()
 */
public interface EvaluationTrigger {

    /**
     * Force component conditions evaluation.
     *
     * @see ConditionProcessor#evaluate()
     */
    void evaluate();

}
