/*
 * Renders an HTML element as a string: an opening tag, any attributes from the subclass, then the
 * style and class attributes, then the subclass content and a closing tag. Subclasses supply the
 * tag name and content and may add attributes. The withStyle and withClass methods return the
 * subclass type, so calls can be chained. Styles and classes build up across calls and render in
 * the order they were added. Content is inserted unchanged.
 */
package net.dravevan.common.ui.support.html;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Abstract definition of a generic HTML element
 *
 */
public abstract class Element<T extends Element<T>> {

    private final List<String> styles = new ArrayList<>();
    private final List<String> classes = new ArrayList<>();

    abstract String getTagName();

    abstract String getElementContent();

    @SuppressWarnings("unchecked")
    public T withStyle(String style) {
        // Trimming and then adding a missing semicolon keeps joined styles separate: " color:red "
        // is stored as "color:red;".
        style = style.trim();
        if (!style.endsWith(";")) {
            style += ";";
        }
        this.styles.add(style);
        // The unchecked cast holds because each subclass names itself as T, as Column does with
        // Element<Column>.
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T withClass(String clazz) {
        this.classes.add(clazz.trim());
        return (T) this;
    }

    private String buildStyleAttribute() {
        return this.inlineAttributeValues("style", styles);
    }

    private String buildClassAttribute() {
        return this.inlineAttributeValues("class", classes);
    }

    /**
     * By default there are no extra attributes; Table overrides this.
     */
    Collection<String> buildAttributes() {
        return Collections.emptyList();
    }

    protected String inlineAttributeValues(String attribute, Collection<String> values) {
        // An empty list gives an empty string, so no empty attribute is written.
        if (values.isEmpty()) {
            return "";
        }

        // For the styles ["a;", "b;"] this builds ` style="a; b; " `, with a space before the
        // name, after each value and after the closing quote.
        StringBuilder html = new StringBuilder();
        html.append(" ");
        html.append(attribute);
        html.append("=\"");
        for (String value : values) {
            html.append(value);
            html.append(" ");
        }
        html.append("\" ");
        return html.toString();
    }

    @Override
    public String toString() {
        StringBuilder html = new StringBuilder();
        html.append("<");
        html.append(getTagName());

        Collection<String> attributes = buildAttributes();
        // Each attribute is trimmed and then gets exactly one leading space, so Table's
        // space-prefixed strings do not double up.
        for (String attribute : attributes) {
            html.append(" ");
            html.append(attribute.trim());
        }

        html.append(buildStyleAttribute());
        html.append(buildClassAttribute());
        html.append(">");
        // A null content value is appended as the text "null".
        html.append(getElementContent());
        html.append("</");
        html.append(getTagName());
        html.append(">");

        return html.toString();
    }

    /**
     * Get defined inline styles
     *
     * @return styles
     */
    List<String> getStyles() {
        // This returns the live list, so changes made through it show up in later renders.
        return styles;
    }

    /**
     * Get defined inline classes
     *
     * @return classes
     */
    List<String> getClasses() {
        return classes;
    }
}
