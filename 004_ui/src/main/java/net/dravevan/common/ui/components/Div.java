/*
 * Serializable holder of a text fragment and an optional CSS class, rendered together as a single
 * HTML div string.
 */
package net.dravevan.common.ui.components;

import java.io.Serializable;
import java.util.Objects;

import lombok.NonNull;

import org.springframework.lang.Nullable;

public class Div implements Serializable {

    private static final long serialVersionUID = 5340678723589082278L;

    private String content;
    private String classStyleName;

    protected Div(String content, String classStyleName) {
        this.content = content;
        this.classStyleName = classStyleName;
    }

    /**
     * Lombok rejects a null content with NullPointerException; the class name may be null.
     */
    public static Div of(@NonNull String content, @Nullable String classStyleName) {
        return new Div(content, classStyleName);
    }

    public static Div of(@NonNull String content) {
        return Div.of(content, null);
    }

    public String getHTML() {

        // Example: content Hi with class note gives <div class="note">Hi</div>, while a null or
        // empty class gives <div>Hi</div>. Content is inserted as given.
        if (!Objects.isNull(classStyleName) && !classStyleName.isEmpty()) {
            return "<div class=\"" + classStyleName + "\">" + this.content + "</div>";
        }
        return "<div>" + this.content + "</div>";
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setClassStyleName(final String classStyleName) {
        this.classStyleName = classStyleName;
    }
}
