/*
 * Persists one SMTP notification setup: server, port, optional credentials, a TLS flag, and sender
 * and recipient addresses. discard returns every setting to the state isDefault recognizes,
 * isConfigured decides whether enough is set to reach a server, and copy builds a detached
 * duplicate that keeps id and createTime. The validate hook runs before each insert and update and
 * rejects credentials while authentication is off, so callers must clear the username and password
 * no later than they turn authEnabled off. equals and hashCode cover the same settings fields and
 * leave id and createTime out, so two rows with identical settings compare equal.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import software.pritanor.jpa.CryptoAttributeConverter;

@Entity
@Table(name = "email_config")
public class EmailConfig extends AbstractNotificationConfig {

    private static final long serialVersionUID = -4002652726398358264L;

    /**
     * Boxed Boolean that starts at false. The column forbids null, and isDefault and discard treat
     * false as the unset state.
     */
    @Column(nullable = false)
    private Boolean enabled = false;

    @Column(name = "smtp_server")
    private String smtpServer;

    @Column(name = "smtp_port")
    private Integer smtpPort;

    @Column(name = "auth_enabled", nullable = false)
    private boolean authEnabled;

    @Column(name = "smtp_username")
    private String smtpUsername;

    /**
     * Read and written through CryptoAttributeConverter. copy, equals and hashCode all work on the
     * value as the entity holds it.
     */
    @Column(name = "smtp_password")
    @Convert(converter = CryptoAttributeConverter.class)
    private String smtpPassword;

    @Column(name = "use_tls")
    private boolean useTls;

    @Column(name = "mail_from")
    private String mailFrom;

    @Column(name = "mail_to")
    private String mailTo;

    @Override
    public boolean isDefault() {
        // True only when enabled, useTls and authEnabled are false and server, port, password,
        // sender and recipient are all null. A fresh instance passes, and so does one after
        // discard.
        return !enabled
                && smtpServer == null
                && smtpPort == null
                && smtpPassword == null
                && !useTls
                && mailFrom == null
                && mailTo == null
                && !authEnabled;
    }

    @Override
    public void discard() {
        // Clears every setting, credentials included, so the result satisfies validate (auth off
        // with no username or password) and isDefault. id and createTime are left as they are.
        enabled = false;
        smtpServer = null;
        smtpPort = null;
        authEnabled = false;
        smtpUsername = null;
        smtpPassword = null;
        useTls = false;
        mailFrom = null;
        mailTo = null;
    }

    @Override
    public boolean isConfigured() {
        // Needs a server and a port, and credentials matter only when authEnabled is true.
        // Example: server set, port 587 and auth off gives true. The same with auth on and only a
        // username set gives false, because the password is null.
        return smtpServer != null
                && smtpPort != null
                && ((smtpUsername != null && smtpPassword != null) || !authEnabled);
    }

    @Override
    public EmailConfig copy() {
        // Assigns each value as held, id and createTime included, so the copy refers to the same
        // row. The password is copied unchanged and is not passed through the converter.
        EmailConfig emailConfig = new EmailConfig();
        emailConfig.setId(this.id);
        emailConfig.setCreateTime(this.createTime);
        emailConfig.setEnabled(this.enabled);
        emailConfig.setMailFrom(this.mailFrom);
        emailConfig.setMailTo(this.mailTo);
        emailConfig.setUseTls(this.useTls);
        emailConfig.setAuthEnabled(this.authEnabled);
        emailConfig.setSmtpPassword(this.smtpPassword);
        emailConfig.setSmtpUsername(this.smtpUsername);
        emailConfig.setSmtpServer(this.smtpServer);
        emailConfig.setSmtpPort(this.smtpPort);
        return emailConfig;
    }

    @Override
    public String toString() {
        return "EmailConfig{" +
                "id=" + getId() +
                ", createTime=" + getCreateTime() +
                ", enabled=" + enabled +
                ", smtpServer='" + smtpServer + '\'' +
                ", smtpPort=" + smtpPort +
                ", authEnabled=" + authEnabled +
                ", smtpUsername='" + smtpUsername + '\'' +
                // only the password length is printed
                ", smtpPassword='" + (smtpPassword == null ? 0 : smtpPassword.length()) + " characters" + '\'' +
                ", useTls=" + useTls +
                ", mailFrom='" + mailFrom + '\'' +
                ", mailTo='" + mailTo + '\'' +
                '}';
    }

    /**
     * JPA runs this before insert and update. It throws IllegalStateException with no message when
     * authentication is off but a username or password is still present, which makes the persist
     * or flush fail. With auth on, missing credentials pass here and only isConfigured reports
     * them.
     */
    @PrePersist
    @PreUpdate
    public void validate() {

        if (!authEnabled && (smtpUsername != null || smtpPassword != null)) {
            throw new IllegalStateException();
        }
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public boolean isAuthEnabled() {
        return authEnabled;
    }

    public String getSmtpUsername() {
        return smtpUsername;
    }

    public String getSmtpPassword() {
        return smtpPassword;
    }

    public boolean isUseTls() {
        return useTls;
    }

    public String getMailFrom() {
        return mailFrom;
    }

    public String getMailTo() {
        return mailTo;
    }

    @Override
    public Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSmtpServer(final String smtpServer) {
        this.smtpServer = smtpServer;
    }

    public void setSmtpPort(final Integer smtpPort) {
        this.smtpPort = smtpPort;
    }

    public void setAuthEnabled(final boolean authEnabled) {
        this.authEnabled = authEnabled;
    }

    public void setSmtpUsername(final String smtpUsername) {
        this.smtpUsername = smtpUsername;
    }

    public void setSmtpPassword(final String smtpPassword) {
        this.smtpPassword = smtpPassword;
    }

    public void setUseTls(final boolean useTls) {
        this.useTls = useTls;
    }

    public void setMailFrom(final String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public void setMailTo(final String mailTo) {
        this.mailTo = mailTo;
    }

    @Override
    public boolean equals(final Object o) {
        // Compares the two booleans first, then each nullable field, treating two nulls as equal.
        // canEqual lets a subclass that overrides it refuse equality from either side. id and
        // createTime are not compared.
        if (o == this) return true;
        if (!(o instanceof EmailConfig)) return false;
        final EmailConfig other = (EmailConfig) o;
        if (!other.canEqual(this)) return false;
        if (this.isAuthEnabled() != other.isAuthEnabled()) return false;
        if (this.isUseTls() != other.isUseTls()) return false;
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
        final Object this$smtpPort = this.getSmtpPort();
        final Object other$smtpPort = other.getSmtpPort();
        if (this$smtpPort == null ? other$smtpPort != null : !this$smtpPort.equals(other$smtpPort)) return false;
        final Object this$smtpServer = this.getSmtpServer();
        final Object other$smtpServer = other.getSmtpServer();
        if (this$smtpServer == null ? other$smtpServer != null : !this$smtpServer.equals(other$smtpServer))
            return false;
        final Object this$smtpUsername = this.getSmtpUsername();
        final Object other$smtpUsername = other.getSmtpUsername();
        if (this$smtpUsername == null ? other$smtpUsername != null : !this$smtpUsername.equals(other$smtpUsername))
            return false;
        final Object this$smtpPassword = this.getSmtpPassword();
        final Object other$smtpPassword = other.getSmtpPassword();
        if (this$smtpPassword == null ? other$smtpPassword != null : !this$smtpPassword.equals(other$smtpPassword))
            return false;
        final Object this$mailFrom = this.getMailFrom();
        final Object other$mailFrom = other.getMailFrom();
        if (this$mailFrom == null ? other$mailFrom != null : !this$mailFrom.equals(other$mailFrom)) return false;
        final Object this$mailTo = this.getMailTo();
        final Object other$mailTo = other.getMailTo();
        if (this$mailTo == null ? other$mailTo != null : !this$mailTo.equals(other$mailTo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EmailConfig;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal configs hash alike. Booleans add 79
        // or 97 and nulls add 43. For example, with auth and TLS off the first two steps give
        // 1*59+97 = 156, then 156*59+97 = 9301.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isAuthEnabled() ? 79 : 97);
        result = result * PRIME + (this.isUseTls() ? 79 : 97);
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $smtpPort = this.getSmtpPort();
        result = result * PRIME + ($smtpPort == null ? 43 : $smtpPort.hashCode());
        final Object $smtpServer = this.getSmtpServer();
        result = result * PRIME + ($smtpServer == null ? 43 : $smtpServer.hashCode());
        final Object $smtpUsername = this.getSmtpUsername();
        result = result * PRIME + ($smtpUsername == null ? 43 : $smtpUsername.hashCode());
        final Object $smtpPassword = this.getSmtpPassword();
        result = result * PRIME + ($smtpPassword == null ? 43 : $smtpPassword.hashCode());
        final Object $mailFrom = this.getMailFrom();
        result = result * PRIME + ($mailFrom == null ? 43 : $mailFrom.hashCode());
        final Object $mailTo = this.getMailTo();
        result = result * PRIME + ($mailTo == null ? 43 : $mailTo.hashCode());
        return result;
    }
}
