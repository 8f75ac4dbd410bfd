/*
 * Shows an upload button above a row holding the chosen filename, a trash button and an
 * indeterminate progress bar, and keeps the uploaded bytes in memory as the value of the inner
 * custom field. The receiver gives each upload a fresh byte buffer. The started listener records
 * the name and MIME type and shows the row with the progress bar. The progress listener aborts and
 * clears on oversized or empty content, and the finished listener copies the buffer into the field
 * value and notifies value-change listeners. The widget and its inner field share the row, label,
 * progress bar and clear button, so clearing and upload events both toggle the same row.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.icons.VaadinIcons;
import com.vaadin.shared.Registration;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.CustomField;
import com.vaadin.ui.Notification;
import com.vaadin.ui.ProgressBar;
import com.vaadin.ui.Upload;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import lombok.NonNull;

import net.dravevan.common.ui.UiUtils;

import org.apache.commons.io.FileUtils;
import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MHorizontalLayout;
import org.vaadin.viritin.layouts.MVerticalLayout;

/**
 * A widget for file uploads.
 * <p>
 * It allows setting a maximal allowed file size.
 * It shows the chosen filename and allows file removal.
 */
public class UploadWidget extends MVerticalLayout {

    private static final long serialVersionUID = -9158419915994416992L;

    // Field
    private final UploadFieldWrapper uploadFieldWrapper = new UploadFieldWrapper();

    // File display
    private final MLabel fileNameLabel = new MLabel()
            .withFullWidth()
            .withContentMode(ContentMode.HTML);

    /**
     * Indeterminate bar, visible only between the start and finish of an upload.
     */
    private final ProgressBar progress = new ProgressBar();
    /**
     * Hidden while an upload runs and shown once it ends; clicking it empties the field and hides
     * the row.
     */
    private final MButton clearBtn = new MButton()
            .withVisible(false)
            .withIcon(VaadinIcons.TRASH);

    /**
     * Row with the label, clear button and progress bar; hidden until an upload starts and hidden
     * again on clear.
     */
    private final MHorizontalLayout uploadFileLayout;
    /**
     * Number of filename characters shown before the label cuts the name and appends "..."; with
     * 20, a 25-character name shows its first 20 characters.
     */
    private int maxFileNameDisplayLength = 20;

    public UploadWidget() {
        // Label layout
        progress.setIndeterminate(true);
        // The label gets expand ratio 1, so it takes whatever width the button and bar leave.
        uploadFileLayout = new MHorizontalLayout()
                .withFullWidth()
                .withVisible(false)
                .add(fileNameLabel, 1f)
                .add(clearBtn)
                .add(progress)
                .alignAll(Alignment.MIDDLE_LEFT);

        // Listeners
        clearBtn.addClickListener(((Button.ClickListener) e -> {
            // Resets the bytes, name and MIME type and notifies value-change listeners with a null
            // old value.
            uploadFieldWrapper.clear();
            uploadFileLayout.setVisible(false);
        }));

        withMargin(false)
                .add(uploadFieldWrapper)
                .add(uploadFileLayout)
                .add();
    }

    /**
     * Callers use the inner field to register value-change listeners and to read the filename and
     * MIME type.
     */
    public UploadFieldWrapper getUploadField() {
        return uploadFieldWrapper;
    }

    public boolean isUploading() {
        return uploadFieldWrapper.isUploading();
    }

    /**
     * Case-sensitive suffix match on the last started upload's name, so "report.PDF" does not
     * match ".pdf"; false when no name is set.
     */
    public boolean matchFileType(@NonNull final String extension) {
        return uploadFieldWrapper.filename != null && uploadFieldWrapper.filename.endsWith(extension);
    }

    /**
     * The label renders HTML, so the filename is escaped. It is cut before escaping, so the cut
     * never splits an entity such as "&amp;".
     */
    private void updateFileNameLabel() {
        // With a limit of 20, a 30-character name shows its first 20 characters escaped, then
        // "...", and the full name becomes the hover description; a shorter name clears the
        // description.
        final StringBuilder sb = new StringBuilder();
        sb.append("<em>");
        if (uploadFieldWrapper.getFilename().length() > maxFileNameDisplayLength) {
            sb.append(escapeHtml(uploadFieldWrapper.getFilename().substring(0, maxFileNameDisplayLength)));
            sb.append("...");
            fileNameLabel.setDescription(uploadFieldWrapper.getFilename());
        } else {
            sb.append(escapeHtml(uploadFieldWrapper.getFilename()));
            fileNameLabel.setDescription(null);
        }
        sb.append("</em>");
        // Monospace gives every character the same width, so the cut length maps to a fixed label
        // width.
        fileNameLabel.setValue("<div style=\"font-family: monospace;\">" + sb.toString() + "</div>");
    }

    /**
     * Escapes the five markup characters so a filename cannot add markup to the HTML label. For
     * example, a<b>.txt becomes a&lt;b&gt;.txt.
     */
    private static String escapeHtml(final String text) {
        // Capacity starts at the input length and grows whenever an entity replaces a character.
        final StringBuilder sb = new StringBuilder(text.length());
        for (final char c : text.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Limit in bytes, compared with the declared content length during progress; a negative value,
     * the default -1, turns the check off.
     */
    public void setMaxFileSize(int maxFileSize) {
        uploadFieldWrapper.setMaxFileSize(maxFileSize);
    }

    /**
     * Format pattern whose %s receives FileUtils.byteCountToDisplaySize of the limit, so 1048576
     * is shown as "1 MB".
     */
    public void setMaxFileSizeText(final String maxFileSizeText) {
        uploadFieldWrapper.setMaxFileSizeText(maxFileSizeText);
    }

    /**
     * Clear all data.
     */
    public void clear() {
        uploadFieldWrapper.clear();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // Passes the flag down so the upload button itself is disabled too.
        uploadFieldWrapper.setEnabled(enabled);
    }

    public void setMaxFileNameDisplayLength(final int maxFileNameDisplayLength) {
        // Takes effect at the next label update, which happens when an upload starts or finishes.
        this.maxFileNameDisplayLength = maxFileNameDisplayLength;
    }

    /**
     * Custom field whose value is the uploaded bytes; it keeps its own listener set and fires
     * events itself because the finished listener writes the data directly.
     */
    private class UploadFieldWrapper extends CustomField<byte[]> {

        private static final long serialVersionUID = -3546187006264690572L;

        private final Upload uploadField = new Upload();
        /**
         * A set, so a listener added twice is registered once and one removal drops it.
         */
        private final Set<ValueChangeListener<byte[]>> valueChangeListeners = new HashSet<>();

        /**
         * Transient, so the buffer is not serialized; it is replaced for each upload and set to
         * null when the upload finishes.
         */
        private transient ByteArrayOutputStream byteArrayOutputStream;
        /**
         * -1 means no size limit.
         */
        private int maxFileSize = -1;

        private String maxFileSizeText = "Max allowed attachment size is %s.";

        private String mimeType;

        private String filename;
        private byte[] data;

        UploadFieldWrapper() {
            setWidthUndefined();

            uploadField.setButtonCaption("Choose File");
            // The whole file is collected in memory; the intersection cast makes the lambda
            // serializable with the session.
            uploadField.setReceiver((Upload.Receiver & Serializable) (filename, mimeType) -> {
                this.byteArrayOutputStream = new ByteArrayOutputStream();
                return byteArrayOutputStream;
            });

            // Checks the declared content length, not bytes read so far: with a limit of 1000 and
            // a length of 1500, the first progress event interrupts. A negative length passes both
            // checks.
            uploadField.addProgressListener((Upload.ProgressListener & Serializable) (readBytes, contentLength) -> {
                if (maxFileSize >= 0 && contentLength > maxFileSize) {
                    uploadField.interruptUpload();
                    // Clears the field, which hides the row and notifies listeners, before the
                    // warning is shown.
                    clear();
                    final String maxSize = FileUtils.byteCountToDisplaySize(maxFileSize);
                    UiUtils.showNotification("Warning", String.format(maxFileSizeText, maxSize), Notification.Type.WARNING_MESSAGE);
                } else if (contentLength == 0) {
                    uploadField.interruptUpload();
                    clear();
                    UiUtils.showNotification("Warning", "File cannot be empty.", Notification.Type.WARNING_MESSAGE);
                }
            });
            // The name is shown right away beside the progress bar; the clear button stays hidden
            // until the upload ends.
            uploadField.addStartedListener((Upload.StartedListener & Serializable) e -> {
                this.filename = e.getFilename();
                this.mimeType = e.getMIMEType();

                updateFileNameLabel();

                clearBtn.setVisible(false);
                progress.setVisible(true);
                uploadFileLayout.setVisible(true);

            });

            // Runs on both success and failure, so the progress bar is hidden and the clear button
            // shown in both cases.
            uploadField.addFinishedListener((Upload.FinishedListener & Serializable) e -> {
                progress.setVisible(false);
                clearBtn.setVisible(true);

                // On failure, including an interrupt from the progress listener, the buffer is
                // dropped, the old data stays and no event is fired.
                if (e instanceof Upload.FailedEvent) {
                    byteArrayOutputStream = null;
                    return;
                }

                filename = e.getFilename();
                // Replaces the value with the buffer's bytes; the event below passes null as the
                // old value and marks the change as not user-originated.
                data = byteArrayOutputStream.toByteArray();

                byteArrayOutputStream = null;
                updateFileNameLabel();

                valueChangeListeners.forEach(l -> l.valueChange(new ValueChangeEvent<>(this, (byte[]) null, false)));
            });
        }

        @Override
        public Registration addValueChangeListener(ValueChangeListener<byte[]> listener) {
            valueChangeListeners.add(listener);
            // Removing the registration drops the listener from the set; these listeners hear only
            // finish and clear, not doSetValue.
            return ((Registration & Serializable) () -> valueChangeListeners.remove(listener));
        }

        private boolean isUploading() {
            return uploadField.isUploading();
        }

        @Override
        protected Component initContent() {
            return uploadField;
        }

        /**
         * A null value resets the name and MIME type and hides the row; a non-null value only sets
         * the bytes and leaves the label unchanged.
         */
        @Override
        protected void doSetValue(byte[] value) {

            this.data = value;

            if (value == null) {
                this.mimeType = null;
                this.filename = null;
                uploadFileLayout.setVisible(false);
            }

        }

        @Override
        public byte[] getValue() {
            return this.data;
        }

        @Override
        public void clear() {
            // Own state is reset and listeners notified before the inherited clear runs.
            this.data = null;
            this.mimeType = null;
            this.filename = null;

            uploadFileLayout.setVisible(false);
            valueChangeListeners.forEach(l -> l.valueChange(new ValueChangeEvent<>(this, (byte[]) null, false)));

            super.clear();
        }

        @Override
        public void setEnabled(final boolean enabled) {
            super.setEnabled(enabled);
            // Disabling the field alone would leave the upload button active, so it is disabled as
            // well.
            uploadField.setEnabled(enabled);
        }

        public void setMaxFileSize(final int maxFileSize) {
            this.maxFileSize = maxFileSize;
        }

        public void setMaxFileSizeText(final String maxFileSizeText) {
            this.maxFileSizeText = maxFileSizeText;
        }

        /**
         * Set when an upload starts; reset on clear or on a null value.
         */
        public String getMimeType() {
            return mimeType;
        }

        public String getFilename() {
            return filename;
        }
    }
}
