package net.dravevan.common.service.mail;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.mail.MailProperties;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

class QueuedMailSenderTest {

    private final ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
    /**
     * Stays null until startGreenMail runs, which is why stop checks it; the retry test starts the
     * server only halfway through.
     */
    private GreenMail greenMail;

    {
        // Runs in an instance initializer, so the pool exists before any test uses it; each test
        // instance gets its own scheduler.
        scheduler.setPoolSize(2);
        scheduler.initialize();
    }

    @AfterEach
    void stop() {
        scheduler.shutdown();
        if (greenMail != null) {
            greenMail.stop();
        }
    }

    @Test
    void enqueuedMailIsDeliveredWithAttachment() throws Exception {
        int port = startGreenMail(freePort());
        RichMailMessage message = message("a@test.local", "b@test.local");
        // The second attachment has null content, so MailAttachment.isValid returns false for it;
        // the assertions below expect it to be left out of the message.
        message.setMailAttachments(List.of(new MailAttachment("report.txt", "data".getBytes(), "text/plain"),
                new MailAttachment("skipped.txt", null, "text/plain")));
        // enqueue does not deliver on the calling thread's schedule, so the test waits up to 10 s
        // for GreenMail to report one incoming mail.
        sender(new MailSenderProperties(), port).enqueue(message);

        assertTrue(greenMail.waitForIncomingEmail(10_000, 1));
        MimeMessage received = greenMail.getReceivedMessages()[0];
        assertEquals("Hello", received.getSubject());
        assertEquals(2, received.getRecipients(Message.RecipientType.TO).length);
        // The received content is a multipart whose part 0 is the HTML body and part 1 the first
        // valid attachment.
        MimeMultipart mixed = (MimeMultipart) received.getContent();
        assertEquals(2, mixed.getCount()); // body + the one valid attachment
        assertEquals("report.txt", mixed.getBodyPart(1).getFileName());
        assertEquals("data", GreenMailUtil.getBody(mixed.getBodyPart(1)));
    }

    @Test
    void messagePerRecipientSplitsToAndDropsCc() throws Exception {
        int port = startGreenMail(freePort());
        MailSenderProperties properties = new MailSenderProperties();
        properties.setMessagePerRecipient(true);
        QueuedMailSenderImpl sender = sender(properties, port);

        RichMailMessage twoRecipients = message("a@test.local", "b@test.local");
        twoRecipients.setCc(new String[]{"cc@test.local"});
        // The received messages are read straight after send, with no wait, so the test relies on
        // send having delivered before it returns.
        sender.send(twoRecipients);
        MimeMessage[] received = greenMail.getReceivedMessages();
        // Two To addresses give two separate messages, each with a single To recipient and no Cc
        // header.
        assertEquals(2, received.length);
        for (MimeMessage m : received) {
            assertEquals(1, m.getRecipients(Message.RecipientType.TO).length);
            assertNull(m.getRecipients(Message.RecipientType.CC));
        }
        assertArrayEquals(new String[]{"a@test.local", "b@test.local"}, twoRecipients.getTo()); // original untouched

        // A single recipient keeps the message as it is, Cc included.
        RichMailMessage oneRecipient = message("c@test.local");
        oneRecipient.setCc(new String[]{"cc@test.local"});
        sender.send(oneRecipient);
        // GreenMail keeps one copy per recipient: the 2 split messages plus 2 copies of the
        // single-recipient one (To c and Cc cc) give 4.
        assertEquals(4, greenMail.getReceivedMessages().length); // c and cc
    }

    @Test
    void retriedWhileServerDownAndDroppedAfterExpiry() throws Exception {
        // The port is free but nothing is bound to it until startGreenMail(port) further down, so
        // every send attempt fails until then.
        int port = freePort();
        QueuedMailSenderImpl retrying = sender(new MailSenderProperties(), port);
        MailSenderProperties expiring = new MailSenderProperties();
        expiring.setQueueExpire(true);
        // An expiry time of 0 s makes a message too old as soon as its first attempt fails, so the
        // dropping sender empties its queue during the sleep.
        expiring.setQueueExpireTime(0);
        QueuedMailSenderImpl dropping = sender(expiring, port);

        retrying.enqueue(message("kept@test.local"));
        dropping.enqueue(message("dropped@test.local"));
        Thread.sleep(1000); // several failed runs while nothing listens
        assertEquals(0, dropping.getQueueSize());

        startGreenMail(port);
        assertTrue(greenMail.waitForIncomingEmail(10_000, 1));
        // The extra wait gives the runners time to act after the first delivery, so the checks
        // below would see a second mail or a leftover queue entry.
        Thread.sleep(500);
        assertEquals(1, greenMail.getReceivedMessages().length);
        assertEquals(1, greenMail.getReceivedMessagesForDomain("kept@test.local").length);
        assertEquals(0, retrying.getQueueSize());
    }

    private QueuedMailSenderImpl sender(MailSenderProperties properties, int port) {
        // Overrides the 30 s default for every sender built here, so the queue runner tries about
        // ten times a second and the tests finish quickly.
        properties.setSendPeriodicity(Duration.ofMillis(100));
        MailProperties server = new MailProperties();
        server.setHost("127.0.0.1");
        server.setPort(port);
        QueuedMailSenderImpl sender = QueuedMailSenderImpl.builder()
                .javaMailSender(new JavaMailSenderImpl())
                .mailSenderProperties(properties)
                .taskScheduler(scheduler)
                .javaMailSenderConfigurer(new JavaMailSenderConfigurer())
                .javaMailSenderFactory(new JavaMailSenderFactory())
                .mailServerProperties(server)
                .build();
        // Called by hand because no Spring context manages this bean; the tests expect queued mail
        // to be sent with no further call after this.
        sender.afterPropertiesSet();
        return sender;
    }

    private static RichMailMessage message(String... to) {
        RichMailMessage message = new RichMailMessage();
        message.setFrom("noreply@test.local");
        message.setTo(to);
        message.setSubject("Hello");
        // The body includes the recipient list, so messages to different recipients have different
        // text.
        message.setText("<p>Hi " + Arrays.toString(to) + "</p>");
        return message;
    }

    private int startGreenMail(int port) {
        greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        return port;
    }

    /**
     * Binding port 0 lets the operating system pick a free port; the socket closes before
     * returning, so the port is unbound again when the test uses it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
