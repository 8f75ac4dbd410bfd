package com.hubspot.slack.client.models.response.chat;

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

@ParametersAreNonnullByDefault
@Generated(
    from = "ChatPostEphemeralMessageResponseIF",
    generator = "Immutables"
)
@SuppressFBWarnings
@Immutable
public final class ChatPostEphemeralMessageResponse implements ChatPostEphemeralMessageResponseIF {
  private final boolean ok;
  @Nullable
  private final ResponseMetadata responseMetadata;
  private final String messageTs;

  private ChatPostEphemeralMessageResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      String messageTs) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.messageTs = messageTs;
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
   * @return The value of the {@code messageTs} attribute
   */
  @JsonProperty
  @Override
  public String getMessageTs() {
    return messageTs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatPostEphemeralMessageResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final ChatPostEphemeralMessageResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new ChatPostEphemeralMessageResponse(value, this.responseMetadata, this.messageTs);
  }

  /**
   * Copy the current immutable object by setting a possibly {@code null} value for the optional {@link ChatPostEphemeralMessageResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final ChatPostEphemeralMessageResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new ChatPostEphemeralMessageResponse(this.ok, newValue, this.messageTs);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ChatPostEphemeralMessageResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final ChatPostEphemeralMessageResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new ChatPostEphemeralMessageResponse(this.ok, value, this.messageTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatPostEphemeralMessageResponseIF#getMessageTs() messageTs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageTs
   * @return A modified copy of the {@code this} object
   */
  public final ChatPostEphemeralMessageResponse withMessageTs(String value) {
    String newValue = Objects.requireNonNull(value, "messageTs");
    if (this.messageTs.equals(newValue)) return this;
    return new ChatPostEphemeralMessageResponse(this.ok, this.responseMetadata, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ChatPostEphemeralMessageResponse
        && equalTo(0, (ChatPostEphemeralMessageResponse) another);
  }

  private boolean equalTo(int synthetic, ChatPostEphemeralMessageResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && messageTs.equals(another.messageTs);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code messageTs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + messageTs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChatPostEphemeralMessageResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ChatPostEphemeralMessageResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("messageTs=").append(messageTs);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "ChatPostEphemeralMessageResponseIF",
      generator = "Immutables"
  )
  static final class Json implements ChatPostEphemeralMessageResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable
    Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @Nullable
    String messageTs;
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
    public void setMessageTs(String messageTs) {
      this.messageTs = messageTs;
    }
    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public String getMessageTs() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ChatPostEphemeralMessageResponse fromJson(Json json) {
    ChatPostEphemeralMessageResponse.Builder builder = ChatPostEphemeralMessageResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.messageTs != null) {
      builder.setMessageTs(json.messageTs);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChatPostEphemeralMessageResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatPostEphemeralMessageResponse instance
   */
  public static ChatPostEphemeralMessageResponse copyOf(ChatPostEphemeralMessageResponseIF instance) {
    if (instance instanceof ChatPostEphemeralMessageResponse) {
      return (ChatPostEphemeralMessageResponse) instance;
    }
    return ChatPostEphemeralMessageResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChatPostEphemeralMessageResponse ChatPostEphemeralMessageResponse}.
   * <pre>
   * ChatPostEphemeralMessageResponse.builder()
   *    .setOk(boolean) // required {@link ChatPostEphemeralMessageResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link ChatPostEphemeralMessageResponseIF#getResponseMetadata() responseMetadata}
   *    .setMessageTs(String) // required {@link ChatPostEphemeralMessageResponseIF#getMessageTs() messageTs}
   *    .build();
   * </pre>
   * @return A new ChatPostEphemeralMessageResponse builder
   */
  public static ChatPostEphemeralMessageResponse.Builder builder() {
    return new ChatPostEphemeralMessageResponse.Builder();
  }

  /**
   * Builds instances of type {@link ChatPostEphemeralMessageResponse ChatPostEphemeralMessageResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ChatPostEphemeralMessageResponseIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_MESSAGE_TS = 0x2L;
    private long initBits = 0x3L;

    private boolean ok;
    @Nullable
    private ResponseMetadata responseMetadata;
    @Nullable
    private String messageTs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.SlackResponse} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.chat.ChatPostEphemeralMessageResponseIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatPostEphemeralMessageResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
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
      if (object instanceof ChatPostEphemeralMessageResponseIF) {
        ChatPostEphemeralMessageResponseIF instance = (ChatPostEphemeralMessageResponseIF) object;
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        setMessageTs(instance.getMessageTs());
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
     * Initializes the value for the {@link ChatPostEphemeralMessageResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link ChatPostEphemeralMessageResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata, possibly {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link ChatPostEphemeralMessageResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatPostEphemeralMessageResponseIF#getMessageTs() messageTs} attribute.
     * @param messageTs The value for messageTs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMessageTs(String messageTs) {
      this.messageTs = Objects.requireNonNull(messageTs, "messageTs");
      initBits &= ~INIT_BIT_MESSAGE_TS;
      return this;
    }

    /**
     * Builds a new {@link ChatPostEphemeralMessageResponse ChatPostEphemeralMessageResponse}.
     * @return An immutable instance of ChatPostEphemeralMessageResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ChatPostEphemeralMessageResponse build() {
      checkRequiredAttributes();
      return new ChatPostEphemeralMessageResponse(ok, responseMetadata, messageTs);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean messageTsIsSet() {
      return (initBits & INIT_BIT_MESSAGE_TS) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      if (!messageTsIsSet()) attributes.add("messageTs");
      return "Cannot build ChatPostEphemeralMessageResponse, some of required attributes are not set " + attributes;
    }
  }
}
