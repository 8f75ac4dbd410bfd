package net.dravevan.common.service.mail;

/**
 * Mail could not be sent, or the mail server could not be reached.
 */
public class MailException extends Exception {

    public MailException(String message, Throwable cause) {
        super(message, cause);
    }
}
