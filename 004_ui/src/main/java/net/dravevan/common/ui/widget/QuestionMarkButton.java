/*
 * Provides an icon-only question mark button that opens a non-resizable hint window when clicked.
 * withHintWindow creates the window and the click listener, and it must run before asModalWindow
 * or withCloseOnESC, which change that window. An optional Configuration adds window styles and
 * picks where the window opens: offset from the click point, centered, or at the click point
 * itself. The window is closed when the button is detached.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.server.FontAwesome;
import com.vaadin.shared.ui.ContentMode;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Singular;

import net.dravevan.common.ui.UiUtils;

import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MVerticalLayout;

public class QuestionMarkButton extends MButton {

  private static final long serialVersionUID = -57542198899857107L;

  /**
   * Null until withHintWindow runs.
   */
  private FWindow window;

  /**
   * Uses an {@link FWindow} as the hint window.
   *
   * @param windowCaption the caption of the hint window
   * @param hint the hint text
   * @return this button
   */
  public QuestionMarkButton withHintWindow(@NonNull String windowCaption, @NonNull String hint) {
    return withHintWindow(windowCaption, hint, null);
  }

  /**
   * Uses an {@link FWindow} as the hint window.
   *
   * @param windowCaption the caption of the hint window
   * @param hint the hint text
   * @param configuration the configuration for the hint window
   * @return this button
   */
  public QuestionMarkButton withHintWindow(
      @NonNull String windowCaption, @NonNull String hint, Configuration configuration) {

    addStyleName("question-mark-button");
    this.window = new FWindow();
    // The hint text is rendered as HTML.
    this.window.setContent(
        new MVerticalLayout()
            .add(new MLabel().withContent((hint)).withContentMode(ContentMode.HTML)));
    this.window.withCaption(windowCaption);
    this.window.setResizable(false);

    this.window.addStyleName("question-mark-window");

    // Without a configuration the window has only the question-mark-window style.
    if (Objects.nonNull(configuration)) {
      configuration.getWindowStyles().forEach(style -> this.window.addStyleName(style));
    }

    this.withIcon(FontAwesome.QUESTION_CIRCLE)
        .withStyleName("icon-only")
        .withListener(
            (ClickListener & Serializable)
                event -> {
                  // Relative offsets take priority over centering, and an axis with no offset uses
                  // the raw click coordinate. Example: a click at (100, 200) with an X offset of
                  // 20 and no Y offset places the window at (120, 200).
                  if (Objects.nonNull(configuration)) {
                    if (configuration.hasRelativeWindowPositions()) {
                      int x =
                          Objects.isNull(configuration.getRelativeWindowPositionX())
                              ? event.getClientX()
                              : event.getClientX() + configuration.getRelativeWindowPositionX();

                      int y =
                          Objects.isNull(configuration.getRelativeWindowPositionY())
                              ? event.getClientY()
                              : event.getClientY() + configuration.getRelativeWindowPositionY();

                      this.window.setPosition(x, y);
                    } else if (configuration.isCenter()) {
                      this.window.center();
                    } else {
                      this.window.setPosition(event.getClientX(), event.getClientY());
                    }
                  } else {
                    this.window.setPosition(event.getClientX(), event.getClientY());
                  }

                  UiUtils.showWindow(window, this.getUI(), false);

                  this.window.focus();
                });
    return this;
  }

  public QuestionMarkButton asModalWindow() {
    this.window.setModal(true);
    return this;
  }

  public QuestionMarkButton withCloseOnESC() {
    // 27 is the Escape key code; no modifier keys are required.
    this.window.addCloseShortcut(27, new int[0]);
    return this;
  }

  public void closeWindow() {
    if (Objects.nonNull(window)) {
      this.window.close();
    }
  }

  @Override
  public void detach() {
    // Closing on detach keeps the hint window from staying open after the button leaves the UI.
    super.detach();
    closeWindow();
  }

  @Builder
  @Getter
  public static class Configuration {

    private final boolean center;

    @Singular("windowStyle")
    private final Collection<String> windowStyles;

    private final Integer relativeWindowPositionX;
    private final Integer relativeWindowPositionY;

    /**
     * True when either offset is set, so one offset alone turns on relative positioning.
     */
    public boolean hasRelativeWindowPositions() {
      return Objects.nonNull(this.relativeWindowPositionX)
          || Objects.nonNull(this.relativeWindowPositionY);
    }
  }
}
