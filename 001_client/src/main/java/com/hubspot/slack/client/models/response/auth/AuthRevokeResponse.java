package com.hubspot.slack.client.models.response.auth;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.response.ResponseMetadata;
import com.hubspot.slack.client.models.response.SlackResponse;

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
 * Immutable implementation of {@link AuthRevokeResponseIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code AuthRevokeResponse.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "AuthRevokeResponseIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class AuthRevokeResponse implements AuthRevokeResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final boolean revoked;

  private AuthRevokeResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      boolean revoked) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.revoked = revoked;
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
  @JsonProperty("response_metadata")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * @return The value of the {@code revoked} attribute
   */
  @JsonProperty
  @Override
  public boolean isRevoked() {
    return revoked;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthRevokeResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final AuthRevokeResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new AuthRevokeResponse(value, this.responseMetadata, this.revoked);
  }

  /**
   * Copy the current immutable object by setting a value (possibly {@code null}) for the optional {@link AuthRevokeResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final AuthRevokeResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new AuthRevokeResponse(this.ok, newValue, this.revoked);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AuthRevokeResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final AuthRevokeResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new AuthRevokeResponse(this.ok, value, this.revoked);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthRevokeResponseIF#isRevoked() revoked} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for revoked
   * @return A modified copy of the {@code this} object
   */
  public final AuthRevokeResponse withRevoked(boolean value) {
    if (this.revoked == value) return this;
    return new AuthRevokeResponse(this.ok, this.responseMetadata, value);
  }

  /**
   * This instance is equal to all instances of {@code AuthRevokeResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AuthRevokeResponse
        && equalTo(0, (AuthRevokeResponse) another);
  }

  private boolean equalTo(int synthetic, AuthRevokeResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && revoked == another.revoked;
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code revoked}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + Boolean.hashCode(revoked);
    return h;
  }

  /**
   * Prints the immutable value {@code AuthRevokeResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("AuthRevokeResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("revoked=").append(revoked);
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "AuthRevokeResponseIF", generator = "Immutables")
  static final class Json implements AuthRevokeResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    boolean revoked;
    boolean revokedIsSet;
    @JsonProperty
    public void setOk(boolean ok) {
      this.ok = ok;
      this.okIsSet = true;
    }
    @JsonProperty("response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata;
    }
    @JsonProperty
    public void setRevoked(boolean revoked) {
      this.revoked = revoked;
      this.revokedIsSet = true;
    }
    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isRevoked() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON framework only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static AuthRevokeResponse fromJson(Json json) {
    Builder builder = AuthRevokeResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.revokedIsSet) {
      builder.setRevoked(json.revoked);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AuthRevokeResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthRevokeResponse instance
   */
  public static AuthRevokeResponse copyOf(AuthRevokeResponseIF instance) {
    if (instance instanceof AuthRevokeResponse) {
      return (AuthRevokeResponse) instance;
    }
    return AuthRevokeResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AuthRevokeResponse AuthRevokeResponse}.
   * <pre>
   * AuthRevokeResponse.builder()
   *    .setOk(boolean) // required {@link AuthRevokeResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link AuthRevokeResponseIF#getResponseMetadata() responseMetadata}
   *    .setRevoked(boolean) // required {@link AuthRevokeResponseIF#isRevoked() revoked}
   *    .build();
   * </pre>
   * @return A new AuthRevokeResponse builder
   */
  public static AuthRevokeResponse.Builder builder() {
    return new AuthRevokeResponse.Builder();
  }

  /**
   * Builds instances of type {@link AuthRevokeResponse AuthRevokeResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AuthRevokeResponseIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_REVOKED = 0x2L;
    private long initBits = 0x3L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;
    private boolean revoked;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthRevokeResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthRevokeResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof AuthRevokeResponseIF) {
        AuthRevokeResponseIF instance = (AuthRevokeResponseIF) object;
        setRevoked(instance.isRevoked());
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof SlackResponse) {
        SlackResponse instance = (SlackResponse) object;
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AuthRevokeResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link AuthRevokeResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata, or {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link AuthRevokeResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link AuthRevokeResponseIF#isRevoked() revoked} attribute.
     * @param revoked The value for revoked 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setRevoked(boolean revoked) {
      this.revoked = revoked;
      initBits &= ~INIT_BIT_REVOKED;
      return this;
    }

    /**
     * Builds a new {@link AuthRevokeResponse AuthRevokeResponse}.
     * @return An immutable instance of AuthRevokeResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public AuthRevokeResponse build() {
      checkRequiredAttributes();
      return new AuthRevokeResponse(ok, responseMetadata, revoked);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean revokedIsSet() {
      return (initBits & INIT_BIT_REVOKED) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      if (!revokedIsSet()) attributes.add("revoked");
      return "Cannot build AuthRevokeResponse, some of required attributes are not set " + attributes;
    }
  }
}
