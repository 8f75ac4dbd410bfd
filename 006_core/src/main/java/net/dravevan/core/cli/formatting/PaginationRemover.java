/*
 * Single-method contract for stripping pagination from CLI output text.
 */
package net.dravevan.core.cli.formatting;

@FunctionalInterface
public interface PaginationRemover {

    String removePagination(String input);
}
