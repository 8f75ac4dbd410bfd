/*
 * Renders a table element. The cellpadding and cellspacing attributes appear only after they have
 * been set. The header row, if any, comes first, followed by the body rows in the order they were
 * added. Because of Lombok's @NonNull, passing null to withHeaderRow or withRow throws a
 * NullPointerException.
 */
package net.dravevan.common.ui.support.html;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.NonNull;

/**
 * HTML table representation
 *
 */
public class Table extends Element<Table> {

    /**
     * These are kept as strings so that null can mean "not set" and leave the attribute out.
     */
    private String cellPadding;
    private String cellSpacing;

    private HeaderRow headerRow;
    private List<Row> rows = new ArrayList<>();

    public Table withHeaderRow(@NonNull HeaderRow headerRow) {
        // A later call replaces the earlier header row, so the table holds at most one.
        this.headerRow = headerRow;
        return this;
    }

    public Table withRow(@NonNull Row row) {
        this.rows.add(row);
        return this;
    }

    public Table withCellPadding(int cellPadding) {
        this.cellPadding = String.valueOf(cellPadding);
        return this;
    }

    public Table withCellSpacing(int cellSpacing) {
        this.cellSpacing = String.valueOf(cellSpacing);
        return this;
    }

    @Override
    String getTagName() {
        return "table";
    }

    @Override
    Collection<String> buildAttributes() {
        Collection<String> attributes = new ArrayList<>();
        if (cellPadding != null) {
            // For example, withCellPadding(4) gives cellpadding="4". Element.toString trims the
            // leading space.
            String html = " cellpadding=\"" + cellPadding + "\"";
            attributes.add(html);
        }
        if (cellSpacing != null) {
            String html = " cellspacing=\"" + cellSpacing + "\"";
            attributes.add(html);
        }
        return attributes;
    }

    @Override
    String getElementContent() {
        StringBuilder content = new StringBuilder();

        // Rows are rendered directly into the table content, with no thead or tbody wrapper.
        if (headerRow != null) {
            content.append(headerRow);
        }

        for (Row row : rows) {
            content.append(row);
        }

        return content.toString();
    }

    String getCellPadding() {
        return cellPadding;
    }

    String getCellSpacing() {
        return cellSpacing;
    }

    HeaderRow getHeaderRow() {
        return headerRow;
    }

    List<Row> getRows() {
        return rows;
    }
}
