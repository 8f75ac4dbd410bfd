package net.dravevan.common.service.mail;

import org.springframework.boot.autoconfigure.mail.MailProperties;

/**
 * Sends mail either at once or through a queue that is retried periodically.
 */
public interface QueuedMailSender {

    /** Adds the message to the queue; the periodic runner sends it. */
    void enqueue(RichMailMessage mailMessage);

    /** Sends the message now through the configured mail server. */
    void send(RichMailMessage mailMessage) throws MailException;

    /** Sends the message through a separate sender configured with the given server properties. */
    void sandboxSend(RichMailMessage mailMessage, MailProperties properties) throws MailException;

    /** Tests a connection to the server given by the properties, with a separate sender. */
    void sandboxTestConnection(MailProperties properties) throws MailException;

    void testConnection() throws MailException;

    void clearQueue();

    int getQueueSize();

    /** Applies the current mail server properties to the sender. */
    void reconfigure();

    void setMailServerProperties(MailProperties mailServerProperties);
}
