package net.dravevan.common.service.mail;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An HTML mail message with sender name, reply-to address and attachments.
 */
@Getter
@Setter
public class RichMailMessage implements Cloneable {

    private String from;
    private String personal;
    private String replyTo;
    private String[] to;
    private String[] cc;
    private String[] bcc;
    private Date sentDate;
    private String subject;
    private String text;
    private List<MailAttachment> mailAttachments;

    /** Short form for logs: subject and recipients, no body. */
    public String toSimpleDescription() {
        return "subject='" + subject + "', to=" + Arrays.toString(to);
    }

    /** A shallow copy: arrays and attachments are shared until replaced with setters. */
    @Override
    public RichMailMessage clone() {
        try {
            return (RichMailMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
