package com.hubspot.slack.client.methods.params.chat.workobject.entity.fullsizepreview;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.FullSizePreviewErrorCodeDeserializer;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.FullSizePreviewErrorCodeSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@org.immutables.value.Generated(
  from = "FullSizePreviewErrorIF",
  generator = "Immutables"
)
@edu.umd.cs.findbugs.annotations.SuppressFBWarnings
@Immutable
@SuppressWarnings({ "all", "CheckReturnValue", "Immutable", "ImmutablesStyle", "PMD" })
public final class FullSizePreviewError implements FullSizePreviewErrorIF {
  private final FullSizePreviewErrorCode code;
  private final String message;

  private FullSizePreviewError(FullSizePreviewErrorCode code, String message) {
    this.code = code;
    this.message = message;
  }

  /**
   * Pre-defined error code.
   */
  @JsonProperty
  @JsonSerialize(using = FullSizePreviewErrorCodeSerializer.class)
  @JsonDeserialize(using = FullSizePreviewErrorCodeDeserializer.class)
  @Override
  public FullSizePreviewErrorCode getCode() {
    return code;
  }

  /**
   * Error message.
   */
  @JsonProperty
  @Override
  public String getMessage() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullSizePreviewErrorIF#getCode() code} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final FullSizePreviewError withCode(FullSizePreviewErrorCode value) {
    FullSizePreviewErrorCode newValue = Objects.requireNonNull(value, "code");
    if (this.code == newValue) return this;
    return new FullSizePreviewError(newValue, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FullSizePreviewErrorIF#getMessage() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final FullSizePreviewError withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new FullSizePreviewError(this.code, newValue);
  }

  /**
   * This instance is equal to all instances of {@code FullSizePreviewError} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FullSizePreviewError
        && equalTo(0, (FullSizePreviewError) another);
  }

  private boolean equalTo(int synthetic, FullSizePreviewError another) {
    return code.equals(another.code)
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + code.hashCode();
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FullSizePreviewError} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FullSizePreviewError{"
        + "code=" + code
        + ", message=" + message
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(
    from = "FullSizePreviewErrorIF",
    generator = "Immutables"
  )
  @SuppressWarnings({ "all", "CheckReturnValue", "Immutable", "ImmutablesStyle" })
  static final class Json implements FullSizePreviewErrorIF {
    @Nullable FullSizePreviewErrorCode code;
    @Nullable String message;
    @JsonProperty
    @JsonSerialize(using = FullSizePreviewErrorCodeSerializer.class)
    @JsonDeserialize(using = FullSizePreviewErrorCodeDeserializer.class)
    public void setCode(FullSizePreviewErrorCode code) {
      this.code = code;
    }
    @JsonProperty
    public void setMessage(String message) {
      this.message = message;
    }
    @Override
    public FullSizePreviewErrorCode getCode() { throw new UnsupportedOperationException(); }
    @Override
    public String getMessage() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
   static FullSizePreviewError fromJson(Json json) {
    FullSizePreviewError.Builder builder = FullSizePreviewError.builder();
    if (json.code != null) {
      builder.setCode(json.code);
    }
    if (json.message != null) {
      builder.setMessage(json.message);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FullSizePreviewErrorIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FullSizePreviewError instance
   */
  public static FullSizePreviewError copyOf(FullSizePreviewErrorIF instance) {
    if (instance instanceof FullSizePreviewError) {
      return (FullSizePreviewError) instance;
    }
    return FullSizePreviewError.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FullSizePreviewError FullSizePreviewError}.
   * <pre>
   * FullSizePreviewError.builder()
   *    .setCode(com.hubspot.slack.client.methods.params.chat.workobject.entity.fullsizepreview.FullSizePreviewErrorCode) // required {@link FullSizePreviewErrorIF#getCode() code}
   *    .setMessage(String) // required {@link FullSizePreviewErrorIF#getMessage() message}
   *    .build();
   * </pre>
   * @return A new FullSizePreviewError builder
   */
  public static FullSizePreviewError.Builder builder() {
    return new FullSizePreviewError.Builder();
  }

  /**
   * Builds instances of type {@link FullSizePreviewError FullSizePreviewError}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(
    from = "FullSizePreviewErrorIF",
    generator = "Immutables"
  )
  @NotThreadSafe
  @SuppressWarnings({ "all", "CheckReturnValue", "Immutable", "ImmutablesStyle", "PMD" })
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_MESSAGE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable FullSizePreviewErrorCode code;
    private @Nullable String message;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.methods.params.chat.workobject.entity.fullsizepreview.FullSizePreviewErrorIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FullSizePreviewErrorIF instance) {
      Objects.requireNonNull(instance, "instance");
      setCode(instance.getCode());
      setMessage(instance.getMessage());
      return this;
    }

    /**
     * Initializes the value for the {@link FullSizePreviewErrorIF#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCode(FullSizePreviewErrorCode code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link FullSizePreviewErrorIF#getMessage() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMessage(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link FullSizePreviewError FullSizePreviewError}.
     * @return An immutable instance of FullSizePreviewError
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public FullSizePreviewError build() {
      checkRequiredAttributes();
      return new FullSizePreviewError(code, message);
    }

    private boolean codeIsSet() {
      return (initBits & INIT_BIT_CODE) == 0;
    }

    private boolean messageIsSet() {
      return (initBits & INIT_BIT_MESSAGE) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!codeIsSet()) attributes.add("code");
      if (!messageIsSet()) attributes.add("message");
      return "Cannot build FullSizePreviewError, some of required attributes are not set " + attributes;
    }
  }
}
