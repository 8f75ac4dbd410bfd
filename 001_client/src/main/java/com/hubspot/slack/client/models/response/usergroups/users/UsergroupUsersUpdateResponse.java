package com.hubspot.slack.client.models.response.usergroups.users;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.response.ResponseMetadata;
import com.hubspot.slack.client.models.response.SlackResponse;
import com.hubspot.slack.client.models.usergroups.SlackUsergroup;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * A response from a {@code usergroups.users.update} method call.
 */
@Generated(
    from = "UsergroupUsersUpdateResponseIF",
    generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class UsergroupUsersUpdateResponse
    implements UsergroupUsersUpdateResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final SlackUsergroup usergroup;

  private UsergroupUsersUpdateResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      SlackUsergroup usergroup) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.usergroup = usergroup;
  }

  /**
   * @return The value of the {@code ok} attribute
   */
  @JsonProperty
  @Override
  public boolean isOk() {
    return ok;
  }

  /**
   * @return The value of the {@code responseMetadata} attribute
   */
  @JsonProperty(value = "response_metadata")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * The full usergroup object.
   * @return The value of the {@code usergroup} attribute
   */
  @JsonProperty
  @Override
  public SlackUsergroup getUsergroup() {
    return usergroup;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UsergroupUsersUpdateResponseIF#isOk() ok} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final UsergroupUsersUpdateResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new UsergroupUsersUpdateResponse(value, this.responseMetadata, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link UsergroupUsersUpdateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A {@code null} value clears it. An identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final UsergroupUsersUpdateResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new UsergroupUsersUpdateResponse(this.ok, newValue, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UsergroupUsersUpdateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * An identity check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final UsergroupUsersUpdateResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new UsergroupUsersUpdateResponse(this.ok, value, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UsergroupUsersUpdateResponseIF#getUsergroup() usergroup} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usergroup
   * @return A modified copy of the {@code this} object
   */
  public final UsergroupUsersUpdateResponse withUsergroup(SlackUsergroup value) {
    if (this.usergroup == value) return this;
    SlackUsergroup newValue = Objects.requireNonNull(value, "usergroup");
    return new UsergroupUsersUpdateResponse(this.ok, this.responseMetadata, newValue);
  }

  /**
   * This instance is equal to all instances of {@code UsergroupUsersUpdateResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UsergroupUsersUpdateResponse
        && equalTo(0, (UsergroupUsersUpdateResponse) another);
  }

  private boolean equalTo(int synthetic, UsergroupUsersUpdateResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && usergroup.equals(another.usergroup);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code usergroup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + usergroup.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UsergroupUsersUpdateResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UsergroupUsersUpdateResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("usergroup=").append(usergroup);
    return builder.append("}").toString();
  }

  /**
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "UsergroupUsersUpdateResponseIF",
      generator = "Immutables")
  static final class Json implements UsergroupUsersUpdateResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @Nullable SlackUsergroup usergroup;
    @JsonProperty
    public void setOk(boolean ok) {
      this.ok = ok;
      this.okIsSet = true;
    }
    @JsonProperty(value = "response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata;
    }
    @JsonProperty
    public void setUsergroup(SlackUsergroup usergroup) {
      this.usergroup = usergroup;
    }
    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public SlackUsergroup getUsergroup() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static UsergroupUsersUpdateResponse fromJson(Json json) {
    UsergroupUsersUpdateResponse.Builder builder = UsergroupUsersUpdateResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.usergroup != null) {
      builder.setUsergroup(json.usergroup);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link UsergroupUsersUpdateResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UsergroupUsersUpdateResponse instance
   */
  public static UsergroupUsersUpdateResponse copyOf(UsergroupUsersUpdateResponseIF instance) {
    if (instance instanceof UsergroupUsersUpdateResponse) {
      return (UsergroupUsersUpdateResponse) instance;
    }
    return UsergroupUsersUpdateResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UsergroupUsersUpdateResponse UsergroupUsersUpdateResponse}.
   * <pre>
   * UsergroupUsersUpdateResponse.builder()
   *    .setOk(boolean) // required {@link UsergroupUsersUpdateResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link UsergroupUsersUpdateResponseIF#getResponseMetadata() responseMetadata}
   *    .setUsergroup(com.hubspot.slack.client.models.usergroups.SlackUsergroup) // required {@link UsergroupUsersUpdateResponseIF#getUsergroup() usergroup}
   *    .build();
   * </pre>
   * @return A new UsergroupUsersUpdateResponse builder
   */
  public static UsergroupUsersUpdateResponse.Builder builder() {
    return new UsergroupUsersUpdateResponse.Builder();
  }

  /**
   * Builds instances of type {@link UsergroupUsersUpdateResponse UsergroupUsersUpdateResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "UsergroupUsersUpdateResponseIF",
      generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_USERGROUP = 0x2L;
    private long initBits = 0x3L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;
    private @Nullable SlackUsergroup usergroup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UsergroupUsersUpdateResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUsersUpdateResponse.Builder from(UsergroupUsersUpdateResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((UsergroupUsersUpdateResponseIF) instance, (short) 0);
      return (UsergroupUsersUpdateResponse.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Only the following attributes are propagated by this method (when present):
     * {@link SlackResponse#isOk() ok},
     * {@link SlackResponse#getResponseMetadata() responseMetadata}
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUsersUpdateResponse.Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((SlackResponse) instance, (short) 0);
      return (UsergroupUsersUpdateResponse.Builder) this;
    }

    private void from(Object object, short bits) {
      if (object instanceof UsergroupUsersUpdateResponseIF) {
        UsergroupUsersUpdateResponseIF instance = (UsergroupUsersUpdateResponseIF) object;
        setUsergroup(instance.getUsergroup());
        if ((bits & 0x2) == 0) {
          setOk(instance.isOk());
          bits |= 0x2;
        }
        if ((bits & 0x1) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1;
        }
      }
      if (object instanceof SlackResponse) {
        SlackResponse instance = (SlackResponse) object;
        if ((bits & 0x2) == 0) {
          setOk(instance.isOk());
          bits |= 0x2;
        }
        if ((bits & 0x1) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1;
        }
      }
    }

    /**
     * Initializes the value for the {@link UsergroupUsersUpdateResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUsersUpdateResponse.Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return (UsergroupUsersUpdateResponse.Builder) this;
    }

    /**
     * Initializes the optional value {@link UsergroupUsersUpdateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUsersUpdateResponse.Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return (UsergroupUsersUpdateResponse.Builder) this;
    }

    /**
     * Initializes the optional value {@link UsergroupUsersUpdateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUsersUpdateResponse.Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return (UsergroupUsersUpdateResponse.Builder) this;
    }

    /**
     * Initializes the value for the {@link UsergroupUsersUpdateResponseIF#getUsergroup() usergroup} attribute.
     * @param usergroup The value for usergroup 
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUsersUpdateResponse.Builder setUsergroup(SlackUsergroup usergroup) {
      this.usergroup = Objects.requireNonNull(usergroup, "usergroup");
      initBits &= ~INIT_BIT_USERGROUP;
      return (UsergroupUsersUpdateResponse.Builder) this;
    }

    /**
     * Builds a new {@link UsergroupUsersUpdateResponse UsergroupUsersUpdateResponse}.
     * @return An immutable instance of UsergroupUsersUpdateResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public UsergroupUsersUpdateResponse build() {
      checkRequiredAttributes();
      return new UsergroupUsersUpdateResponse(ok, responseMetadata, usergroup);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean usergroupIsSet() {
      return (initBits & INIT_BIT_USERGROUP) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      if (!usergroupIsSet()) attributes.add("usergroup");
      return "Cannot build UsergroupUsersUpdateResponse, some of required attributes are not set " + attributes;
    }
  }
}
