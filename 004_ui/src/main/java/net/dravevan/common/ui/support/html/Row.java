/*
 * Renders a tr element whose content is the HTML of its cells joined in the order withColumn added
 * them. Each cell renders its own styles and classes.
 */
package net.dravevan.common.ui.support.html;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of the HTML table row
 *
 */
public class Row extends Element<Row> {

    private List<Column> columns = new ArrayList<>();

    public Row withColumn(Column column) {
        this.columns.add(column);
        return this;
    }

    @Override
    String getTagName() {
        return "tr";
    }

    @Override
    String getElementContent() {
        StringBuilder content = new StringBuilder();
        for (Column column : columns) {
            content.append(column);
        }
        return content.toString();
    }

    /**
     * This returns the live list, so cells added through it also render.
     */
    List<Column> getColumns() {
        return columns;
    }
}
