/*
 * A JPA entity that saves one widget setting per row in widget_metadata, keyed by the widget's
 * class name and widget name and linked to a SystemAccount through account_id. The typed value is
 * held only in memory. The stored form is the JSON string, which is capped at 1000 characters.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "widget_metadata")
public class WidgetMetadata<T extends Metadata> extends AbstractEntity {

    public static final int JSON_VALUE_MAX_LENGTH = 1000;

    @Column(name = "widget_class_name")
    private String widgetClassName;

    @Column(name = "widget_name")
    private String widgetName;

    @ManyToOne
    @JoinColumn(name = "account_id")
    private SystemAccount account;

    /**
     * Transient, so it is never saved or loaded by JPA; it must be derived from jsonValue after a
     * load and written back into jsonValue before a save to persist.
     */
    @Transient
    private T value;

    /**
     * The only persisted form of the value. Text longer than JSON_VALUE_MAX_LENGTH does not fit
     * the column as declared.
     */
    @Column(name = "json_value", length = JSON_VALUE_MAX_LENGTH)
    private String jsonValue;

    /**
     * Leaves out the account, so printing does not pull in the related SystemAccount.
     */
    @Override
    public String toString() {
        return "WidgetMetadata{" +
                "id=" + id +
                ", widgetClassName=" + widgetClassName +
                ", widgetName=" + widgetName +
                ", value=" + value +
                ", jsonValue='" + jsonValue + '\'' +
                '}';
    }

    public WidgetMetadata() {
    }

    public String getWidgetClassName() {
        return this.widgetClassName;
    }

    public String getWidgetName() {
        return this.widgetName;
    }

    public SystemAccount getAccount() {
        return this.account;
    }

    public T getValue() {
        return this.value;
    }

    public String getJsonValue() {
        return this.jsonValue;
    }

    public void setWidgetClassName(final String widgetClassName) {
        this.widgetClassName = widgetClassName;
    }

    public void setWidgetName(final String widgetName) {
        this.widgetName = widgetName;
    }

    public void setAccount(final SystemAccount account) {
        this.account = account;
    }

    public void setValue(final T value) {
        this.value = value;
    }

    public void setJsonValue(final String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
