package net.dravevan.common.service.mail;

import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * Makes new, unconfigured senders (for the sandbox sends and connection tests).
 */
public class JavaMailSenderFactory {

    public JavaMailSenderImpl getMailSender() {
        return new JavaMailSenderImpl();
    }
}
