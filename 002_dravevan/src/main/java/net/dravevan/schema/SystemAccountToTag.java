/*
 * Maps one account_to_tag row that joins one SystemAccount to one Tag through account_id and
 * tag_id; it owns both foreign keys that SystemAccount's tags set mirrors. Both ends load lazily,
 * so toString prints an end only when it is non-null and already initialized, and never forces a
 * fetch.
 */
package net.dravevan.schema;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.Hibernate;

@Entity
@Table(name = "account_to_tag")
public class SystemAccountToTag extends AbstractEntity {

    private static final long serialVersionUID = -8866407441522185729L;

    /**
     * Required and lazily loaded, so getAccount may return an uninitialized proxy.
     */
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "account_id")
    private SystemAccount account;

    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "tag_id")
    private Tag tag;

    @Override
    public String toString() {
        final StringBuilder sb =
                new StringBuilder("SystemAccountToTag{")
                        .append("id='").append(id).append('\'')
                        .append(", createTime='").append(createTime).append('\'');

        if (Objects.nonNull(account) && Hibernate.isInitialized(account)) {
            sb.append(", account='").append(account).append('\'');
        }
        if (Objects.nonNull(tag) && Hibernate.isInitialized(tag)) {
            sb.append(", tag='").append(tag).append('\'');
        }

        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality and hashCode depend on id alone and need the exact same class, so two links
        // with equal ids, including two with null ids before saving, count as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemAccountToTag accountToTag = (SystemAccountToTag)o;
        return Objects.equals(getId(), accountToTag.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }


    @java.lang.SuppressWarnings("all")
    public SystemAccount getAccount() {
        return this.account;
    }

    @java.lang.SuppressWarnings("all")
    public Tag getTag() {
        return this.tag;
    }

    @java.lang.SuppressWarnings("all")
    public void setAccount(final SystemAccount account) {
        this.account = account;
    }

    @java.lang.SuppressWarnings("all")
    public void setTag(final Tag tag) {
        this.tag = tag;
    }

    @java.lang.SuppressWarnings("all")
    public SystemAccountToTag() {
    }

    /**
     * Sets both ends without touching either side's collection; SystemAccount.addTag handles the
     * account side.
     */
    @java.lang.SuppressWarnings("all")
    public SystemAccountToTag(final SystemAccount account, final Tag tag) {
        this.account = account;
        this.tag = tag;
    }
}
