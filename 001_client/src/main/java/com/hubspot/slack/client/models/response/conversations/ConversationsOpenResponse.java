package com.hubspot.slack.client.models.response.conversations;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.conversations.Conversation;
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

@Immutable
@ParametersAreNonnullByDefault
@Generated(from = "ConversationsOpenResponseIF", generator = "Immutables")
@SuppressFBWarnings
public final class ConversationsOpenResponse implements ConversationsOpenResponseIF{
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final Conversation conversation;

  private ConversationsOpenResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      Conversation conversation) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.conversation = conversation;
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
   * @return The value of the {@code conversation} attribute
   */
  @JsonProperty("channel")
  @Override
  public Conversation getConversation() {
    return conversation;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationsOpenResponseIF#isOk() ok} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsOpenResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new ConversationsOpenResponse(value, this.responseMetadata, this.conversation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationsOpenResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for responseMetadata (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsOpenResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new ConversationsOpenResponse(this.ok, newValue, this.conversation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationsOpenResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsOpenResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new ConversationsOpenResponse(this.ok, value, this.conversation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationsOpenResponseIF#getConversation() conversation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for conversation
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsOpenResponse withConversation(Conversation value) {
    if (this.conversation == value) return this;
    Conversation newValue = Objects.requireNonNull(value, "conversation");
    return new ConversationsOpenResponse(this.ok, this.responseMetadata, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ConversationsOpenResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ConversationsOpenResponse
        && equalTo(0, (ConversationsOpenResponse) another);
  }

  private boolean equalTo(int synthetic, ConversationsOpenResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && conversation.equals(another.conversation);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code conversation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + conversation.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConversationsOpenResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ConversationsOpenResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ").append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ").append("conversation=").append(conversation);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ConversationsOpenResponseIF", generator = "Immutables")
  static final class Json implements ConversationsOpenResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @Nullable Conversation conversation;
    @JsonProperty
    public void setOk(boolean ok) {
      this.ok = ok;
      this.okIsSet = true;
    }
    @JsonProperty("response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata;
    }
    @JsonProperty("channel")
    public void setConversation(Conversation conversation) {
      this.conversation = conversation;
    }
    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public Conversation getConversation() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ConversationsOpenResponse fromJson(Json json) {
    ConversationsOpenResponse.Builder builder = ConversationsOpenResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.conversation != null) {
      builder.setConversation(json.conversation);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConversationsOpenResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConversationsOpenResponse instance
   */
  public static ConversationsOpenResponse copyOf(ConversationsOpenResponseIF instance) {
    if (instance instanceof ConversationsOpenResponse) {
      return (ConversationsOpenResponse) instance;
    }
    return ConversationsOpenResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ConversationsOpenResponse ConversationsOpenResponse}.
   * <pre>
   * ConversationsOpenResponse.builder()
   *    .setOk(boolean) // required {@link ConversationsOpenResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link ConversationsOpenResponseIF#getResponseMetadata() responseMetadata}
   *    .setConversation(com.hubspot.slack.client.models.conversations.Conversation) // required {@link ConversationsOpenResponseIF#getConversation() conversation}
   *    .build();
   * </pre>
   * @return A new ConversationsOpenResponse builder
   */
  public static ConversationsOpenResponse.Builder builder() {
    return new ConversationsOpenResponse.Builder();
  }

  /**
   * Builds instances of type {@link ConversationsOpenResponse ConversationsOpenResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConversationsOpenResponseIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_CONVERSATION = 0x2L;
    private long initBits = 0x3L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;
    private @Nullable Conversation conversation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.SlackResponse} instance.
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

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.conversations.ConversationsOpenResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConversationsOpenResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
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
      if (object instanceof ConversationsOpenResponseIF) {
        ConversationsOpenResponseIF instance = (ConversationsOpenResponseIF) object;
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        setConversation(instance.getConversation());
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
     * Initializes the value for the {@link ConversationsOpenResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsOpenResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsOpenResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ConversationsOpenResponseIF#getConversation() conversation} attribute.
     * @param conversation The value for conversation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setConversation(Conversation conversation) {
      this.conversation = Objects.requireNonNull(conversation, "conversation");
      initBits &= ~INIT_BIT_CONVERSATION;
      return this;
    }

    /**
     * Builds a new {@link ConversationsOpenResponse ConversationsOpenResponse}.
     * @return An immutable instance of ConversationsOpenResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ConversationsOpenResponse build() {
      checkRequiredAttributes();
      return new ConversationsOpenResponse(ok, responseMetadata, conversation);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean conversationIsSet() {
      return (initBits & INIT_BIT_CONVERSATION) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      if (!conversationIsSet()) attributes.add("conversation");
      return "Cannot build ConversationsOpenResponse, some of required attributes are not set " + attributes;
    }
  }
}
