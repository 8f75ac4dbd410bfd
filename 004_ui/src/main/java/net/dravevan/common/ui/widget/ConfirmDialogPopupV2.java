/*
 * Shows a confirmation popup whose title, HTML description and button captions come from an
 * immutable Configuration built once through its builder. The constructor lays out the title, the
 * description and a right-aligned row of cancel and confirm buttons. The listeners are looked up
 * only when a button is clicked, so they can be set after construction. Cancel runs the
 * DeclineListener or, if none is set, closes the popup. Confirm runs the ConfirmationListener and
 * otherwise does nothing, which leaves the popup open.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.PopupView;

import java.io.Serializable;
import java.util.Objects;

import lombok.NonNull;

import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MHorizontalLayout;
import org.vaadin.viritin.layouts.MVerticalLayout;

/**
 * Dialog for interactive confirmation of user interaction with UI in the form of simple confirmation dialog
 * (message in the form of title, description e.g.: "Are you sure you want to delete all selected rules?").
 * When declined, the DeclineListener is called if set, otherwise the dialog is closed. The ConfirmationListener
 * is called when confirmed.
 */
public class ConfirmDialogPopupV2 extends PopupView {

    private static final long serialVersionUID = 6585062075028921179L;

    private ConfirmationListener confirmationListener;
    private DeclineListener declineListener;

    public ConfirmDialogPopupV2(@NonNull Configuration configuration) {
        this(new MVerticalLayout(), configuration);
    }

    /**
     * The layout is created in the public constructor and passed in, so it can be both the
     * PopupView content and the target of the fluent building below.
     */
    private ConfirmDialogPopupV2(MVerticalLayout content, Configuration configuration) {
        super(null, content);
        setHideOnMouseOut(false);

        // Width stays undefined so the popup sizes to its content. The button row is added with
        // MIDDLE_RIGHT so the buttons sit at the right edge.
        content

                .withUndefinedWidth()
                .withStyleName("confirm-dialog")

                .add(
                        new MLabel()
                                .withContentMode(ContentMode.HTML)
                                .withValue(String.format("<h2>%s</h2>", configuration.getTitle()))
                )

                .add(
                        new MLabel()
                                .withContentMode(ContentMode.HTML)
                                .withValue(configuration.getDescriptionAsHtml())
                )

                .add(
                        new MHorizontalLayout()
                                .withStyleName("margin-top")
                                .add(new MButton(configuration.getCancelBtnCaption())
                                        .withListener((Button.ClickListener & Serializable) event -> {
                                            // A decline listener replaces the close, so if the
                                            // popup should disappear the listener has to call
                                            // close() itself.
                                            if(Objects.nonNull(declineListener)) {
                                                declineListener.onDeclined();
                                            } else {
                                                close();
                                            }
                                        }))
                                .add(new MButton(configuration.getConfirmBtnCaption())
                                        .withListener((Button.ClickListener & Serializable) event -> {
                                            // There is no default action here: without a
                                            // confirmation listener the popup stays visible after
                                            // confirm.
                                            if(Objects.nonNull(confirmationListener)) {
                                                confirmationListener.onConfirmed();
                                            }
                                        })),
                        Alignment.MIDDLE_RIGHT
                );
    }

    public void close() {
        setPopupVisible(false);
    }

    public void show() {
        setPopupVisible(true);
    }

    /**
     * Replaces any earlier listener; passing null restores the do-nothing confirm behaviour.
     */
    public void setConfirmationListener(final ConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }

    /**
     * Passing null makes cancel close the popup again.
     */
    public void setDeclineListener(final DeclineListener declineListener) {
        this.declineListener = declineListener;
    }

    @FunctionalInterface
    public interface DeclineListener {

        /**
         * Called instead of closing the dialog when the cancel button is clicked.
         */
        void onDeclined();
    }

    @FunctionalInterface
    public interface ConfirmationListener {

        void onConfirmed();
    }

    /**
     * Immutable holder of the dialog texts. Its constructor is package-private, so code in other
     * packages creates it through builder().
     */
    public static class Configuration {

        @NonNull
        private final String title;
        @NonNull
        private final String descriptionAsHtml;

        private final String confirmBtnCaption;
        private final String cancelBtnCaption;

        private static String defaultConfirmBtnCaption() {
            return "Confirm";
        }

        private static String defaultCancelBtnCaption() {
            return "Cancel";
        }

        /**
         * Lombok inserts null checks for title and descriptionAsHtml, so calling build() without
         * both of them throws a NullPointerException. Captions may be null.
         */
        Configuration(
                @NonNull final String title,
                @NonNull final String descriptionAsHtml,
                final String confirmBtnCaption,
                final String cancelBtnCaption) {

            this.title = title;
            this.descriptionAsHtml = descriptionAsHtml;
            this.confirmBtnCaption = confirmBtnCaption;
            this.cancelBtnCaption = cancelBtnCaption;
        }

        public static ConfigurationBuilder builder() {
            return new ConfigurationBuilder();
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        @NonNull
        public String getDescriptionAsHtml() {
            return descriptionAsHtml;
        }

        public String getConfirmBtnCaption() {
            return confirmBtnCaption;
        }

        public String getCancelBtnCaption() {
            return cancelBtnCaption;
        }

        /**
         * Records for each caption whether its setter was called, separately from the value, so an
         * explicit null can be told apart from a caption that was never set.
         */
        public static class ConfigurationBuilder {

            private String title;
            private String descriptionAsHtml;
            private boolean confirmBtnCaptionSet;
            private String confirmBtnCaptionValue;
            private boolean cancelBtnCaptionSet;
            private String cancelBtnCaptionValue;

            ConfigurationBuilder() {}

            public ConfigurationBuilder title(@NonNull final String title) {
                this.title = title;
                return this;
            }

            public ConfigurationBuilder descriptionAsHtml(@NonNull final String descriptionAsHtml) {
                this.descriptionAsHtml = descriptionAsHtml;
                return this;
            }

            public ConfigurationBuilder confirmBtnCaption(final String confirmBtnCaption) {
                this.confirmBtnCaptionValue = confirmBtnCaption;
                this.confirmBtnCaptionSet = true;
                return this;
            }

            public ConfigurationBuilder cancelBtnCaption(final String cancelBtnCaption) {
                this.cancelBtnCaptionValue = cancelBtnCaption;
                this.cancelBtnCaptionSet = true;
                return this;
            }

            /**
             * Defaults apply only to captions that were never set.
             * builder().title("Delete").descriptionAsHtml("Sure?").build() gives "Confirm" and
             * "Cancel", while calling cancelBtnCaption(null) keeps a null cancel caption.
             */
            public Configuration build() {
                String confirmBtnCaption = this.confirmBtnCaptionValue;
                if (!confirmBtnCaptionSet) {
                    confirmBtnCaption = Configuration.defaultConfirmBtnCaption();
                }
                String cancelBtnCaption = this.cancelBtnCaptionValue;
                if (!cancelBtnCaptionSet) {
                    cancelBtnCaption = Configuration.defaultCancelBtnCaption();
                }
                return new Configuration(title, descriptionAsHtml, confirmBtnCaption, cancelBtnCaption);
            }

            /**
             * Prints the raw builder state, so an unset caption shows as null rather than as its
             * default.
             */
            @Override
            public String toString() {
                return "ConfirmDialogPopupV2.Configuration.ConfigurationBuilder(title=" + title + ", descriptionAsHtml="
                        + descriptionAsHtml + ", confirmBtnCaption$value=" + confirmBtnCaptionValue
                        + ", cancelBtnCaption$value=" + cancelBtnCaptionValue + ")";
            }
        }
    }
}
