package com.hubspot.slack.client.models.response.reactions;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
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

@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@Generated(from = "RemoveReactionResponseIF", generator = "Immutables")
@Immutable
@SuppressFBWarnings
public final class RemoveReactionResponse implements RemoveReactionResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;

  private RemoveReactionResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
  }

  /**
   * @return The value of the {@code ok} attribute
   */
  @JsonProperty(required = true)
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
   * Copy the current immutable object by setting a value for the {@link RemoveReactionResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning <code>this</code>.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final RemoveReactionResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new RemoveReactionResponse(value, this.responseMetadata);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link RemoveReactionResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning <code>this</code>.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final RemoveReactionResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new RemoveReactionResponse(this.ok, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RemoveReactionResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning <code>this</code>.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final RemoveReactionResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new RemoveReactionResponse(this.ok, value);
  }

  /**
   * This instance is equal to all instances of {@code RemoveReactionResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RemoveReactionResponse
        && equalsByValue((RemoveReactionResponse) another);
  }

  private boolean equalsByValue(RemoveReactionResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveReactionResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RemoveReactionResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    return builder.append("}").toString();
  }

  /**
   * @deprecated Use builder or static copy method instead
   */
  @Deprecated
  @Generated(from = "RemoveReactionResponseIF", generator = "Immutables")
  static final class Json implements RemoveReactionResponseIF {
    @JsonIgnore boolean _ok;
    @JsonIgnore boolean okIsSet;
    @JsonIgnore @Nullable Optional<ResponseMetadata> _responseMetadata = Optional.empty();
    @JsonProperty(required = true)
    public void setOk(boolean ok) {
      this._ok = ok;
      okIsSet = true;
    }
    @JsonProperty(value = "response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this._responseMetadata = responseMetadata;
    }
    @Override public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Use builder or static copy method instead
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RemoveReactionResponse fromJson(Json json) {
    RemoveReactionResponse.Builder builder = RemoveReactionResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json._ok);
    }
    if (json._responseMetadata != null) {
      builder.setResponseMetadata(json._responseMetadata);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RemoveReactionResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveReactionResponse instance
   */
  public static RemoveReactionResponse copyOf(RemoveReactionResponseIF instance) {
    if (instance instanceof RemoveReactionResponse) {
      return (RemoveReactionResponse) instance;
    }
    return RemoveReactionResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RemoveReactionResponse RemoveReactionResponse}.
   * @return A new RemoveReactionResponse builder
   */
  public static RemoveReactionResponse.Builder builder() {
    return new RemoveReactionResponse.Builder();
  }

  /**
   * Builds instances of type {@link RemoveReactionResponse RemoveReactionResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveReactionResponseIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private long initBits = 0x1L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackResponse} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RemoveReactionResponseIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RemoveReactionResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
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
      if (object instanceof RemoveReactionResponseIF) {
        RemoveReactionResponseIF instance = (RemoveReactionResponseIF) object;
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
     * Initializes the value for the {@link RemoveReactionResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link RemoveReactionResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link RemoveReactionResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RemoveReactionResponse RemoveReactionResponse}.
     * @return An immutable instance of RemoveReactionResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public RemoveReactionResponse build() {
      checkRequiredAttributes();
      return new RemoveReactionResponse(ok, responseMetadata);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      return "Cannot build RemoveReactionResponse, some of required attributes are not set " + attributes;
    }
  }
}
