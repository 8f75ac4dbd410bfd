package software.pritanor.core_api.operation.push;

/**
 * How the prompt is matched while pushing commands.
 */
public enum PromptMatchingMode {
    LEARNING,
    SIMPLE;
}
