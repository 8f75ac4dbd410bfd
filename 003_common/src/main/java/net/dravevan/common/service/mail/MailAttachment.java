package net.dravevan.common.service.mail;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A file attached to a {@link RichMailMessage}.
 */
@Getter
@AllArgsConstructor
public class MailAttachment {

    private final String fileName;
    private final byte[] content;
    private final String mimeType;

    /** An attachment needs a file name, content and a MIME type to be sent. */
    public boolean isValid() {
        return fileName != null && !fileName.isEmpty() && content != null && mimeType != null && !mimeType.isEmpty();
    }
}
