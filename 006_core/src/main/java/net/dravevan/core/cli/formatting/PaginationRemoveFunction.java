/*
 * Strategy that rewrites pagination out of CLI text, given parallel regex and replacement lists.
 */
package net.dravevan.core.cli.formatting;

import java.util.List;

import lombok.NonNull;

@FunctionalInterface
public interface PaginationRemoveFunction {

    String removePagination(
            @NonNull String input,
            @NonNull List<String> paginationRegex,
            @NonNull List<String> replaceWith);
}
