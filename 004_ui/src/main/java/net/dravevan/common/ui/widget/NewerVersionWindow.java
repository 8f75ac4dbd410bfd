/*
 * Builds and opens a fixed-size dialog announcing a newer version, with a download link and a
 * scrollable description. Each call to show rebuilds the content from scratch, so one window
 * instance can be reused for different versions.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.server.Sizeable;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Component;
import com.vaadin.ui.UI;

import net.dravevan.common.ui.UiUtils;

import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MCssLayout;
import org.vaadin.viritin.layouts.MPanel;
import org.vaadin.viritin.layouts.MVerticalLayout;

public class NewerVersionWindow extends FWindow {

  private static final long serialVersionUID = -7905822629157219259L;
  private final MVerticalLayout content = new MVerticalLayout();

  public NewerVersionWindow() {
    withCaption("Newer version available");
    withResizable(false);
    setContent(content);
  }

  public void show(String version, String url, String description) {
    // Removing the old components first keeps repeated calls from stacking content.
    content.removeAllComponents();
    // Version and URL are inserted into an HTML label, so both pass through escapeHtml first; for
    // example, a version of 2<3 appears as 2&lt;3. The link opens in a new browser tab. The
    // description goes into a 600 by 400 pixel panel in preformatted mode, which keeps its line
    // breaks.
    content
        .add(
            new MLabel("Newer version: " + escapeHtml(version) + "<br>Download <a target=\"_blank\" href=\"" + escapeHtml(url) + "\">here</a>.")
                .withUndefinedWidth()
                .withStyleName("text-center")
                .withContentMode(ContentMode.HTML),
            Alignment.MIDDLE_CENTER)
        .add(
            new MPanel()
                .withHeight(400, Sizeable.Unit.PIXELS)
                .withWidth(600, Sizeable.Unit.PIXELS)
                .withContent(
                    new MCssLayout()
                        .withStyleName("margin", "s")
                        .add((Component) new MLabel()
                                .withContent(description)
                                .withStyleName("font-small")
                                .withContentMode(ContentMode.PREFORMATTED)
                        )
                )
        )
        .add(new MLabel().withContentMode(ContentMode.HTML).withUndefinedWidth(), Alignment.MIDDLE_CENTER);

    // Shows the window in UI.getCurrent(), so show must run where a current UI is set, such as a
    // request thread.
    UiUtils.showWindow(this, UI.getCurrent());
  }

  /**
   * Escapes the five HTML-special characters, e.g. a<"b" becomes a&lt;&quot;b&quot;. A null value
   * becomes the literal text "null".
   */
  private static String escapeHtml(String value) {
    if (value == null) {
      return "null";
    }
    // The builder starts at the input length and grows when characters expand into entities.
    StringBuilder sb = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      switch (c) {
        case '&':
          sb.append("&amp;");
          break;
        case '<':
          sb.append("&lt;");
          break;
        case '>':
          sb.append("&gt;");
          break;
        case '"':
          sb.append("&quot;");
          break;
        case '\'':
          sb.append("&#39;");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }
}
