/*
 * Catalogue of pager prompts that pause long device output, each kept as a precompiled
 * case-insensitive regex. Every constant behaves the same way: it needs no validation, reports
 * priority 30 and is advanced with a space. Most patterns end in $, so the prompt must close the
 * received text. A few patterns anchor at a line start or use multiline $ instead.
 */
package net.dravevan.core.cli.constants;

import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.interfaces.CliPagination;

/**
 * Enumeration of all common {@link CliPagination}s.
 */
public enum CommonPagination implements CliPagination {

    /**
     * Matches, for example, "--More--", and also forms with up to 20 characters around "more" or
     * "next" between the dash runs.
     */
    BASIC_MORE_VARIANT_1(Pattern.compile("(?i)[<#]?-+ ?\\(? ?.{0,20}(?:more|next).{0,20} ?\\)? ?-+[>#]? {0,5}$")),
    /**
     * Matches, for example, "-- More -- (1 of 5)". The counter must be in parentheses, with digits
     * before and after "of".
     */
    BASIC_MORE_VARIANT_2(Pattern.compile("(?i)-+ ?\\(? ?(?:more|next) ?\\)? ?-+ ?\\(\\d+.{1,20}of.{1,20}\\d.*\\) {0,5}$")),
    /**
     * Matches, for example, "--More--(byte 1024)", a prompt that reports a byte offset instead of
     * a page.
     */
    BASIC_MORE_VARIANT_3(Pattern.compile("(?i)-+ ?More ?-+ ?\\(byte ?\\d+?\\) {0,5}$")),

    MORE_QUIT_CONTINUE(Pattern.compile("(?i)-+ ?More ?\\(.+?quit.+?continue\\)-+ {0,5}$")),

    MORE_PRESS_BREAK(Pattern.compile("(?i)-+ ?More.+?Press.+?break.+?-+? {0,5}$")),

    MORE_QUIT(Pattern.compile("(?i)more.+\\(?q(?: [=\\-:] )?\\)?q?uit\\)? ?:? ?$")),

    CONTINUE_QUIT(Pattern.compile("(?i)continue.+(?:quit|exit) ?:? ?$")),

    PAGE_CONTINUE_QUIT(Pattern.compile("(?i)page.+continue.+(?:quit|exit).*$")),

    PAGE_LINE_QUIT(Pattern.compile("(?i)(:?page|screen).+line.+(?:quit|exit).*$")),

    MORE_QUIT_LINE(Pattern.compile("(?i)more.+(?:quit|exit).+line.+$")),

    MORE_LINE_QUIT(Pattern.compile("(?i)more.+line.+(?:quit|exit).+$")),

    QUIT_PAGE_ALL(Pattern.compile("(?i)(?:quit|exit).+page.+all.*$")),

    ANY_KEY_TO_CONTINUE(Pattern.compile("(?i)<* ?press any key to continue.*$")),

    TO_QUIT_TO_CONTINUE(Pattern.compile("(?i)to (?:quit|exit).+to continue.*$")),

    MORE_QUIT_ABORT(Pattern.compile("(?i)more.+\\(?q\\)?uit.+abort.*$")),

    PRESS_CONTINUE_ABORT(Pattern.compile("(?i)(?:press|enter).+continue.+(?:abort|stop).*$")),

    PRESS_CONTINUE_LINE(Pattern.compile("(?i)(?:press|enter).+continue.+(?:step|line).*$")),

    CONTINUE_ABORT(Pattern.compile("(?i).*<.{1,10}?>.+continue.+<.{1,10}?>.+abort.*$")),

    LINE_WITH_NUMBER(Pattern.compile("(?i)lines? \\d+-\\d+(?:\\/\\d+)? ?:? ?$")),

    QUIT_DUMP_DOWN(Pattern.compile("(?i)-+.+quit.+(?:dump.+)?down.*$")),

    LINE_QUIT_PAGE(Pattern.compile("(?i)line.+quit.+page.*$")),

    MORE_QUIT_SEARCH_REPEAT(Pattern.compile("(?i)more.+quit.+search.+repeat.*$")),

    /**
     * Matches, for example, "--(more 45%)--". The percentage has one to three digits and the
     * parentheses are optional.
     */
    LESS_MORE_PERCENTAGE(Pattern.compile("(?i)-{1,5}\\(?(?:less|more) \\d{1,3}%\\)?-{1,5}$")),

    /**
     * This pattern needs a line start and allows up to two trailing line breaks. It has no $
     * anchor, so text after it does not prevent a match.
     */
    CTRLC_OR_ANY_KEY(Pattern.compile("(?im)^(?-m)Press Ctrl-C to exit or any key to continue!?(?:\\r\\n|\\n|\\r){0,2}")),

    NEXT_PAGE_CANCEL(Pattern.compile("(?i)enter.+next page.+q.+to cancel the command.*$")),

    /**
     * The trailing (?m) turns on multiline mode, so $ may match at a line end with further lines
     * after the prompt.
     */
    HIT_ANY_KEY(Pattern.compile("(?i)< ?Hit any key ?> *?(?m)$")),

    ;

    private final Pattern regex;

    @Override
    public Pattern getRegex() {
        return regex;
    }

    @Override
    public boolean requiresValidation() {
        return false;
    }

    @Override
    public String sendToContinue(String submissionSequence) {
        // The submission sequence is ignored, so no line ending is added to the space.
        return " ";
    }

    @Override
    public int getPaginationPriority() {
        return 30;
    }

    CommonPagination(final Pattern regex) {
        this.regex = regex;
    }
}
