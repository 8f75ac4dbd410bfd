/*
 * Stores paired regex and replacement lists built through a Lombok builder and delegates removal
 * to the supplied policy. When no policy is given, it uses an enum singleton that applies each
 * pair in order.
 */
package net.dravevan.core.cli.formatting;

import java.util.List;
import java.util.Objects;

import lombok.Builder;
import lombok.NonNull;
import lombok.Singular;

public class PaginationRemoverImpl implements PaginationRemover {
    private final List<String> paginationRegex;
    private final List<String> replaceWith;
    private final PaginationRemoveFunction policy;

    @Builder
    protected PaginationRemoverImpl(@Singular("paginationRegex") List<String> paginationRegex,
            @Singular("replaceWith") List<String> replaceWith, PaginationRemoveFunction policy) {
        // Pairs are matched by index, so lists of unequal size are rejected; e.g. two regexes with
        // one replacement throw here.
        if (paginationRegex.size() != replaceWith.size()) {
            throw new IllegalArgumentException();
        }

        this.paginationRegex = paginationRegex;
        this.replaceWith = replaceWith;
        this.policy = policy;
    }

    @Override
    public String removePagination(String input) {
        return Objects.nonNull(policy) ?
                policy.removePagination(input, paginationRegex, replaceWith) :
                DefaultPaginationRemoveFunction.INSTANCE.removePagination(input, paginationRegex, replaceWith);
    }

    private enum DefaultPaginationRemoveFunction implements PaginationRemoveFunction {

        INSTANCE;

        @Override
        public String removePagination(
                @NonNull String input,
                @NonNull List<String> paginationRegex,
                @NonNull List<String> replaceWith) {
            String output = input;
            for (int i = 0; i < paginationRegex.size(); i++) {
                // Each replacement runs on the previous result, so earlier patterns can change
                // what later ones match; replacement strings follow replaceAll rules, where $ and
                // backslash are special.
                output = output.replaceAll(paginationRegex.get(i), replaceWith.get(i));
            }

            return output;
        }
    }
}
