package net.dravevan.common.ui.widget.grid;

/**
 * An operation that is performed on a component.
 */
public interface ComponentOperation {

    /**
     * Run the component operation.
     *
     * @param enable {@code true} if a component or its part is to be enabled,
     *               {@code false} if a component or its part is to be disabled.
     */
    void run(boolean enable);

}
