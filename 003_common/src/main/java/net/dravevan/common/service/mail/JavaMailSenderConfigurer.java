package net.dravevan.common.service.mail;

import java.util.Properties;

import org.springframework.boot.autoconfigure.mail.MailProperties;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * Applies mail server properties to a sender; applying new ones replaces the previous settings.
 */
public class JavaMailSenderConfigurer {

    public void configure(JavaMailSenderImpl sender, MailProperties properties) {
        sender.setHost(properties.getHost());
        sender.setPort(properties.getPort() != null ? properties.getPort() : JavaMailSenderImpl.DEFAULT_PORT);
        sender.setUsername(properties.getUsername());
        sender.setPassword(properties.getPassword());
        sender.setProtocol(properties.getProtocol());
        sender.setDefaultEncoding(properties.getDefaultEncoding() != null ? properties.getDefaultEncoding().name() : null);
        Properties javaMailProperties = new Properties();
        javaMailProperties.putAll(properties.getProperties());
        // Also drops the sender's cached session, so the new settings take effect.
        sender.setJavaMailProperties(javaMailProperties);
    }
}
