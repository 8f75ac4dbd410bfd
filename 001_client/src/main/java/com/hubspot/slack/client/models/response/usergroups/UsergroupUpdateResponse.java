package com.hubspot.slack.client.models.response.usergroups;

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
 * A response from a {@code usergroups.update} method call.
 */
@Generated(
    from = "UsergroupUpdateResponseIF",
    generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class UsergroupUpdateResponse
    implements UsergroupUpdateResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final SlackUsergroup usergroup;

  private UsergroupUpdateResponse(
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
   * Copy the current immutable object by setting a value for the {@link UsergroupUpdateResponseIF#isOk() ok} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final UsergroupUpdateResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new UsergroupUpdateResponse(value, this.responseMetadata, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link UsergroupUpdateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A {@code null} value clears it. An identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final UsergroupUpdateResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new UsergroupUpdateResponse(this.ok, newValue, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UsergroupUpdateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * An identity check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final UsergroupUpdateResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new UsergroupUpdateResponse(this.ok, value, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UsergroupUpdateResponseIF#getUsergroup() usergroup} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usergroup
   * @return A modified copy of the {@code this} object
   */
  public final UsergroupUpdateResponse withUsergroup(SlackUsergroup value) {
    if (this.usergroup == value) return this;
    SlackUsergroup newValue = Objects.requireNonNull(value, "usergroup");
    return new UsergroupUpdateResponse(this.ok, this.responseMetadata, newValue);
  }

  /**
   * This instance is equal to all instances of {@code UsergroupUpdateResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UsergroupUpdateResponse
        && equalTo(0, (UsergroupUpdateResponse) another);
  }

  private boolean equalTo(int synthetic, UsergroupUpdateResponse another) {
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
   * Prints the immutable value {@code UsergroupUpdateResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UsergroupUpdateResponse{");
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
      from = "UsergroupUpdateResponseIF",
      generator = "Immutables")
  static final class Json implements UsergroupUpdateResponseIF {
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
  static UsergroupUpdateResponse fromJson(Json json) {
    UsergroupUpdateResponse.Builder builder = UsergroupUpdateResponse.builder();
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
   * Creates an immutable copy of a {@link UsergroupUpdateResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UsergroupUpdateResponse instance
   */
  public static UsergroupUpdateResponse copyOf(UsergroupUpdateResponseIF instance) {
    if (instance instanceof UsergroupUpdateResponse) {
      return (UsergroupUpdateResponse) instance;
    }
    return UsergroupUpdateResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UsergroupUpdateResponse UsergroupUpdateResponse}.
   * <pre>
   * UsergroupUpdateResponse.builder()
   *    .setOk(boolean) // required {@link UsergroupUpdateResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link UsergroupUpdateResponseIF#getResponseMetadata() responseMetadata}
   *    .setUsergroup(com.hubspot.slack.client.models.usergroups.SlackUsergroup) // required {@link UsergroupUpdateResponseIF#getUsergroup() usergroup}
   *    .build();
   * </pre>
   * @return A new UsergroupUpdateResponse builder
   */
  public static UsergroupUpdateResponse.Builder builder() {
    return new UsergroupUpdateResponse.Builder();
  }

  /**
   * Builds instances of type {@link UsergroupUpdateResponse UsergroupUpdateResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "UsergroupUpdateResponseIF",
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
     * Fill a builder with attribute values from the provided {@code UsergroupUpdateResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUpdateResponse.Builder from(UsergroupUpdateResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((UsergroupUpdateResponseIF) instance, (short) 0);
      return (UsergroupUpdateResponse.Builder) this;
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
    public final UsergroupUpdateResponse.Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((SlackResponse) instance, (short) 0);
      return (UsergroupUpdateResponse.Builder) this;
    }

    private void from(Object object, short bits) {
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
      if (object instanceof UsergroupUpdateResponseIF) {
        UsergroupUpdateResponseIF instance = (UsergroupUpdateResponseIF) object;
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
    }

    /**
     * Initializes the value for the {@link UsergroupUpdateResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUpdateResponse.Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return (UsergroupUpdateResponse.Builder) this;
    }

    /**
     * Initializes the optional value {@link UsergroupUpdateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUpdateResponse.Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return (UsergroupUpdateResponse.Builder) this;
    }

    /**
     * Initializes the optional value {@link UsergroupUpdateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUpdateResponse.Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return (UsergroupUpdateResponse.Builder) this;
    }

    /**
     * Initializes the value for the {@link UsergroupUpdateResponseIF#getUsergroup() usergroup} attribute.
     * @param usergroup The value for usergroup 
     * @return {@code this} builder for use in a chained invocation
     */
    public final UsergroupUpdateResponse.Builder setUsergroup(SlackUsergroup usergroup) {
      this.usergroup = Objects.requireNonNull(usergroup, "usergroup");
      initBits &= ~INIT_BIT_USERGROUP;
      return (UsergroupUpdateResponse.Builder) this;
    }

    /**
     * Builds a new {@link UsergroupUpdateResponse UsergroupUpdateResponse}.
     * @return An immutable instance of UsergroupUpdateResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public UsergroupUpdateResponse build() {
      checkRequiredAttributes();
      return new UsergroupUpdateResponse(ok, responseMetadata, usergroup);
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
      return "Cannot build UsergroupUpdateResponse, some of required attributes are not set " + attributes;
    }
  }
}
