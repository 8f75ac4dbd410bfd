/*
 * Sends rich mail messages through JavaMail, either at once through send or later through a
 * concurrent queue that SendEmailsRunnable drains on a fixed schedule. afterPropertiesSet must run
 * first: it configures the main sender when server properties exist and starts the periodic drain.
 * destroy discards the queue and cancels that schedule. Queued messages that fail are put back for
 * the next run unless they have expired. The sandbox methods configure a fresh sender from the
 * factory and leave the main sender alone.
 */
package net.dravevan.common.service.mail;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.mail.MessagingException;
import javax.mail.util.ByteArrayDataSource;

import lombok.Builder;
import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.mail.MailProperties;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.scheduling.TaskScheduler;

public class QueuedMailSenderImpl implements QueuedMailSender, InitializingBean, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(QueuedMailSenderImpl.class);
    @NonNull
    private final JavaMailSenderImpl javaMailSender;
    @NonNull
    private final MailSenderProperties mailSenderProperties;
    @NonNull
    private final TaskScheduler taskScheduler;
    @NonNull
    private final JavaMailSenderConfigurer javaMailSenderConfigurer;
    @NonNull
    private final JavaMailSenderFactory javaMailSenderFactory;
    /**
     * When null, send only logs a warning and returns. It is set by the constructor or by
     * setMailServerProperties, and reconfigure depends on it.
     */
    private MailProperties mailServerProperties;
    /**
     * Keeps scheduled drain runs from overlapping.
     */
    private final AtomicBoolean sending = new AtomicBoolean(false);
    /**
     * Thread-safe queue, so enqueue can be called from any thread while a drain run polls it.
     */
    private final Queue<EmailWrapper> mailQueue = new ConcurrentLinkedQueue<>();
    private ScheduledFuture<?> sendEmailsRunnableFuture;

    @Override
    public void enqueue(@NonNull RichMailMessage mailMessage) {
        // Nothing is sent here. The wrapper records the creation time that the expiry check later
        // measures from.
        mailQueue.add(EmailWrapper.builder()
                .richMailMessage(mailMessage)
                .build());
    }

    @Override
    public void send(@NonNull RichMailMessage mailMessage) throws MailException {
        // No exception is thrown in this case. A queued message drained while the properties are
        // null therefore leaves the queue without being sent or re-queued.
        if (Objects.isNull(mailServerProperties)) {
            log.warn("Cannot send mail message. Mail server properties are not provided!");
            return;
        }
        log.info("Sending mail message - '{}'", mailMessage.toSimpleDescription());
        // With message-per-recipient on, To=[a,b,c] becomes three messages, each with a single To
        // address.
        if (mailSenderProperties.isMessagePerRecipient()) {
            doSend(javaMailSender, splitMessage(mailMessage));
        } else {
            doSend(javaMailSender, Collections.singleton(mailMessage));
        }
        log.info("Mail message sent - '{}'", mailMessage.toSimpleDescription());
    }

    /**
     * A single-recipient message is returned unchanged and keeps its Cc and Bcc. Each split copy
     * has its Cc and Bcc cleared. An empty To array yields an empty collection, so nothing is
     * sent.
     */
    private Collection<RichMailMessage> splitMessage(RichMailMessage mailMessage) {
        if (mailMessage.getTo().length == 1) {
            return Collections.singletonList(mailMessage);
        }
        Collection<RichMailMessage> messages = new ArrayList<>(mailMessage.getTo().length);
        for (String recipient : mailMessage.getTo()) {
            RichMailMessage clone = mailMessage.clone();
            clone.setTo(new String[]{recipient});
            clone.setCc((String[]) null);
            clone.setBcc((String[]) null);
            messages.add(clone);
        }
        return messages;
    }

    /**
     * Messages are sent one at a time. Any exception, including one thrown while the message is
     * being filled in, is wrapped in MailException. Messages already sent stay sent, and later
     * ones are not attempted.
     */
    private void doSend(JavaMailSender javaMailSender, Collection<RichMailMessage> mailMessages) throws MailException {
        try {
            for (RichMailMessage mailMessage : mailMessages) {
                javaMailSender.send(mimeMessage -> {
                    // Multipart mode is needed for the attachments added below. The encoding comes
                    // from the sender properties, and the text is set as HTML.
                    MimeMessageHelper messageHelper = new MimeMessageHelper(mimeMessage, true, mailSenderProperties.getMessageEncoding());
                    messageHelper.setTo(mailMessage.getTo());
                    if (Objects.nonNull(mailMessage.getPersonal())) {
                        messageHelper.setFrom(mailMessage.getFrom(), mailMessage.getPersonal());
                    } else {
                        messageHelper.setFrom(mailMessage.getFrom());
                    }
                    messageHelper.setSubject(mailMessage.getSubject());
                    messageHelper.setText(mailMessage.getText(), true);
                    if (Objects.nonNull(mailMessage.getReplyTo())) {
                        messageHelper.setReplyTo(mailMessage.getReplyTo());
                    }
                    if (Objects.nonNull(mailMessage.getCc())) {
                        messageHelper.setCc(mailMessage.getCc());
                    }
                    if (Objects.nonNull(mailMessage.getBcc())) {
                        messageHelper.setBcc(mailMessage.getBcc());
                    }
                    if (Objects.nonNull(mailMessage.getSentDate())) {
                        messageHelper.setSentDate(mailMessage.getSentDate());
                    }
                    if (Objects.nonNull(mailMessage.getMailAttachments())) {
                        for (MailAttachment mailAttachment : mailMessage.getMailAttachments()) {
                            // Attachments that fail isValid are skipped without any error.
                            if (mailAttachment.isValid()) {
                                messageHelper.addAttachment(mailAttachment.getFileName(), new ByteArrayDataSource(mailAttachment.getContent(), mailAttachment.getMimeType()));
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            throw new MailException(ex.getMessage(), ex);
        }
    }

    @Override
    public void sandboxSend(@NonNull RichMailMessage mailMessage, @NonNull MailProperties properties) throws MailException {
        // Both the factory sender and the given properties are local to this call. Unlike send, it
        // neither checks mailServerProperties nor splits by recipient.
        JavaMailSenderImpl javaMailSender = javaMailSenderFactory.getMailSender();
        javaMailSenderConfigurer.configure(javaMailSender, properties);
        doSend(javaMailSender, Collections.singleton(mailMessage));
    }

    @Override
    public void sandboxTestConnection(@NonNull MailProperties properties) throws MailException {
        try {
            JavaMailSenderImpl javaMailSender = javaMailSenderFactory.getMailSender();
            javaMailSenderConfigurer.configure(javaMailSender, properties);
            javaMailSender.testConnection();
        } catch (MessagingException e) {
            throw new MailException(e.getMessage(), e);
        }
    }

    @Override
    public void testConnection() throws MailException {
        try {
            javaMailSender.testConnection();
        } catch (MessagingException e) {
            throw new MailException(e.getMessage(), e);
        }
    }

    @Override
    public void clearQueue() {
        log.debug("Clearing email queue. '{}' emails discarded", mailQueue.size());
        mailQueue.clear();
    }

    @Override
    public int getQueueSize() {
        return mailQueue.size();
    }

    @Override
    public void reconfigure() {
        // Java assertions run only with -ea. Without it, configure is called with the null
        // properties.
        assert this.mailServerProperties != null : "Can't reconfigure mail sender. Mail server properties not provided!";
        this.javaMailSenderConfigurer.configure(this.javaMailSender, this.mailServerProperties);
    }

    @Override
    public void afterPropertiesSet() {
        Objects.requireNonNull(mailSenderProperties, "MailSenderProperties must not be null!");
        // Configuration happens only when server properties were supplied. Otherwise
        // setMailServerProperties and then reconfigure must be called later.
        if (Objects.nonNull(mailServerProperties) && Objects.nonNull(javaMailSender)) {
            reconfigure();
        }
        // The drain is scheduled whether or not server properties exist, at the period given by
        // getSendPeriodicity.
        sendEmailsRunnableFuture = taskScheduler.scheduleAtFixedRate(new SendEmailsRunnable(), mailSenderProperties.getSendPeriodicity());
    }

    @Override
    public void destroy() {
        // Pending queued messages are discarded. cancel(true) interrupts a running drain, which
        // checks for interruption before each message.
        clearQueue();
        sendEmailsRunnableFuture.cancel(true);
    }

    @Builder
    QueuedMailSenderImpl(
            @NonNull JavaMailSenderImpl javaMailSender,
            @NonNull MailSenderProperties mailSenderProperties,
            @NonNull TaskScheduler taskScheduler,
            @NonNull JavaMailSenderConfigurer javaMailSenderConfigurer,
            @NonNull JavaMailSenderFactory javaMailSenderFactory,
            MailProperties mailServerProperties,
            ScheduledFuture<?> sendEmailsRunnableFuture) {
        this.javaMailSender = javaMailSender;
        this.mailSenderProperties = mailSenderProperties;
        this.taskScheduler = taskScheduler;
        this.javaMailSenderConfigurer = javaMailSenderConfigurer;
        this.javaMailSenderFactory = javaMailSenderFactory;
        this.mailServerProperties = mailServerProperties;
        this.sendEmailsRunnableFuture = sendEmailsRunnableFuture;
    }

    @Override
    public void setMailServerProperties(MailProperties mailServerProperties) {
        this.mailServerProperties = mailServerProperties;
    }

    @Builder
    private static class EmailWrapper {

        /**
         * Captured when the wrapper is built at enqueue. Re-queuing keeps the same wrapper, so age
         * is always measured from the first enqueue.
         */
        private final Instant createTime = Instant.now();
        @NonNull
        private final RichMailMessage richMailMessage;

    }

    private class SendEmailsRunnable implements Runnable {
        @Override
        public void run() {
            // A tick that arrives while a previous drain is still running returns at once. The
            // finally block clears the flag even if doRun throws.
            if (sending.compareAndSet(false, true)) {
                try {
                    doRun();
                } finally {
                    sending.set(false);
                }
            }
        }

        private void doRun() {
            log.debug("About to send '{}' email(s)", getQueueSize());
            EmailWrapper emailWrapper;
            List<EmailWrapper> failedSendCache = null;
            // Failed messages are collected locally rather than re-added at once, because
            // re-adding them would make this loop poll them again within the same run. On
            // interrupt, the message just polled is neither sent nor returned to the queue.
            while (Objects.nonNull((emailWrapper = mailQueue.poll()))) {
                if (Thread.currentThread().isInterrupted()) {
                    log.debug("Sending emails stopped, thread has been interrupted");
                    break;
                }
                log.info("Sending '{}'", emailWrapper.richMailMessage.toSimpleDescription());
                try {
                    send(emailWrapper.richMailMessage);
                } catch (MailException ex) {
                    log.warn("Sending failed = '{}'", ex.getMessage());
                    // With expiry enabled and a queueExpireTime of 3600, a message enqueued two
                    // hours ago that fails is dropped. One enqueued 30 minutes ago is cached for
                    // retry.
                    if (mailSenderProperties.isQueueExpire() && isExpired(emailWrapper)) {
                        continue;
                    }
                    log.debug("Caching email");
                    if (Objects.isNull(failedSendCache)) {
                        failedSendCache = new ArrayList<>();
                    }
                    failedSendCache.add(emailWrapper);
                }
            }
            if (Objects.nonNull(failedSendCache) && !failedSendCache.isEmpty()) {
                log.debug("Returning '{}' cached email(s) to the mail queue", failedSendCache.size());
                // Failed messages go to the tail, behind any messages enqueued during this run.
                mailQueue.addAll(failedSendCache);
            }
        }

        private boolean isExpired(EmailWrapper emailWrapper) {
            // The comparison is strict, so a message whose age equals the limit exactly is not yet
            // expired.
            return Duration.between(emailWrapper.createTime, Instant.now()).compareTo(Duration.ofSeconds(mailSenderProperties.getQueueExpireTime())) > 0;
        }
    }

}
