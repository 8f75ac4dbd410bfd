/*
 * Renders a th header cell whose content is the given value, inserted unchanged.
 */
package net.dravevan.common.ui.support.html;

/**
 * Representation of the HTML table header
 *
 */
public class HeaderColumn extends Element<HeaderColumn> {

    private final String value;

    @Override
    String getTagName() {
        return "th";
    }

    @Override
    String getElementContent() {
        return this.value;
    }

    public HeaderColumn(final String value) {
        this.value = value;
    }
}
