package net.dravevan.common.ui.support.html;

import java.util.ArrayList;
import java.util.List;

/**
 *  Representation of a HTML table header row
 *
 */
public class HeaderRow extends Element<HeaderRow> {

    private List<HeaderColumn> columns = new ArrayList<>();

    public HeaderRow withColumn(HeaderColumn column) {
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

        for (HeaderColumn column : columns) {
            content.append(column);
        }

        return content.toString();
    }

    /**
     * Get a {@link List} of header columns
     *
     * @return header columns
     */
    List<HeaderColumn> getColumns() {
        return columns;
    }

}
