/*
 * Text suffixes, each starting with a space and a pipe; toString yields that text, not the
 * constant name.
 */
package net.dravevan.core.drivers.definitions;

public enum CliPagingSuffix {
    PIPE_MORE(" | more"),
    PIPE_PAGE(" | page"),
    ;

    private final String valueAsString;

    CliPagingSuffix(String valueAsString) {
        this.valueAsString = valueAsString;
    }

    @Override
    public String toString() {
        return this.valueAsString;
    }
}
