package net.dravevan.common.service.mail;

import java.time.Duration;

import lombok.Getter;
import lombok.Setter;

/**
 * How the queued mail sender sends: period of the queue runner, splitting and expiry.
 */
@Getter
@Setter
public class MailSenderProperties {

    /** Send a separate copy to each To recipient, without Cc and Bcc. */
    private boolean messagePerRecipient;
    private String messageEncoding = "UTF-8";
    /** Period of the queue runner. */
    private Duration sendPeriodicity = Duration.ofSeconds(30);
    /** Drop a message that fails to send once it is older than queueExpireTime. */
    private boolean queueExpire;
    /** In seconds. */
    private long queueExpireTime = 3600;
}
