package net.dravevan.common.ui.support.html;

/**
 * Representation of the HTML table column
 *
 */
public class Column extends Element<Column> {

    private final String value;

    @Override
    String getTagName() {
        return "td";
    }

    @Override
    String getElementContent() {
        return this.value;
    }

    /**
     * Get {@link Column} value
     *
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * Only constructor for {@link Column}
     *
     * @param value Element's value
     */
    public Column(final String value) {
        this.value = value;
    }
}
