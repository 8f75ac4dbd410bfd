package net.dravevan.core.cli.prompts;

import java.util.HashSet;
import java.util.Set;

/**
 * Prompt registry used by device drivers to obtain a list of PromptDefinitions available to this device
 *
 * @see DeviceFamilySpecification
 */
public abstract class PromptRegistry {

    /**
     * Registering the same instance twice leaves a single entry.
     */
    private final Set<PromptDefinition> prompts = new HashSet<>();

    /**
     * Registers a PromptDefinition for usage in driver
     *
     * @param prompt definition to register
     */
    protected final void registerPrompt(PromptDefinition prompt) {
        this.prompts.add(prompt);
    }

    /**
     * Returns a set of PromptDefinitions registered with this object
     *
     * @return registered set of PromptDefinition(s)
     */
    public Set<PromptDefinition> getPrompts() {
        // Returns the internal set itself rather than a copy, so changes made by callers affect
        // this registry.
        return this.prompts;
    }

}
