package com.hubspot.slack.client.models.auth;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "BotCredentialsIF", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class BotCredentials implements BotCredentialsIF {
  private final String botUserId;
  private final String botAccessToken;

  private BotCredentials(String botUserId, String botAccessToken) {
    this.botUserId = botUserId;
    this.botAccessToken = botAccessToken;
  }

  /**
   * @return The value of the {@code botUserId} attribute
   */
  @Override
  @JsonProperty
  public String getBotUserId() {
    return botUserId;
  }

  /**
   * @return The value of the {@code botAccessToken} attribute
   */
  @Override
  @JsonProperty
  public String getBotAccessToken() {
    return botAccessToken;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCredentialsIF#getBotUserId() botUserId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botUserId
   * @return A modified copy or the {@code this} object
   */
  public final BotCredentials withBotUserId(String value) {
    String newValue = Objects.requireNonNull(value, "botUserId");
    if (this.botUserId.equals(newValue)) return this;
    return new BotCredentials(newValue, this.botAccessToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCredentialsIF#getBotAccessToken() botAccessToken} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botAccessToken
   * @return A modified copy or the {@code this} object
   */
  public final BotCredentials withBotAccessToken(String value) {
    String newValue = Objects.requireNonNull(value, "botAccessToken");
    if (this.botAccessToken.equals(newValue)) return this;
    return new BotCredentials(this.botUserId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code BotCredentials} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof BotCredentials
        && equalTo(0, (BotCredentials) another);
  }

  private boolean equalTo(int synthetic, BotCredentials another) {
    return botUserId.equals(another.botUserId)
        && botAccessToken.equals(another.botAccessToken);
  }

  /**
   * Computes a hash code from attributes: {@code botUserId}, {@code botAccessToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + botUserId.hashCode();
    h += (h << 5) + botAccessToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BotCredentials} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCredentials{"
        + "botUserId=" + botUserId
        + ", botAccessToken=" + botAccessToken
        + "}";
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "BotCredentialsIF", generator = "Immutables")
  static final class Json implements BotCredentialsIF {
    @Nullable String botUserId;
    @Nullable String botAccessToken;
    @JsonProperty
    public void setBotUserId(String botUserId) {
      this.botUserId = botUserId;
    }
    @JsonProperty
    public void setBotAccessToken(String botAccessToken) {
      this.botAccessToken = botAccessToken;
    }
    @Override
    public String getBotUserId() { throw new UnsupportedOperationException(); }
    @Override
    public String getBotAccessToken() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static BotCredentials fromJson(Json json) {
    BotCredentials.Builder builder = BotCredentials.builder();
    if (json.botUserId != null) {
      builder.setBotUserId(json.botUserId);
    }
    if (json.botAccessToken != null) {
      builder.setBotAccessToken(json.botAccessToken);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BotCredentialsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCredentials instance
   */
  public static BotCredentials copyOf(BotCredentialsIF instance) {
    if (instance instanceof BotCredentials) {
      return (BotCredentials) instance;
    }
    return BotCredentials.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link BotCredentials BotCredentials}.
   * <pre>
   * BotCredentials.builder()
   *    .setBotUserId(String) // required {@link BotCredentialsIF#getBotUserId() botUserId}
   *    .setBotAccessToken(String) // required {@link BotCredentialsIF#getBotAccessToken() botAccessToken}
   *    .build();
   * </pre>
   * @return A new BotCredentials builder
   */
  public static BotCredentials.Builder builder() {
    return new BotCredentials.Builder();
  }

  /**
   * Builds instances of type {@link BotCredentials BotCredentials}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BotCredentialsIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_BOT_USER_ID = 0x1L;
    private static final long INIT_BIT_BOT_ACCESS_TOKEN = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String botUserId;
    private @Nullable String botAccessToken;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCredentialsIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotCredentialsIF instance) {
      Objects.requireNonNull(instance, "instance");
      this.setBotUserId(instance.getBotUserId());
      this.setBotAccessToken(instance.getBotAccessToken());
      return this;
    }

    /**
     * Initializes the value for the {@link BotCredentialsIF#getBotUserId() botUserId} attribute.
     * @param botUserId The value for botUserId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBotUserId(String botUserId) {
      this.botUserId = Objects.requireNonNull(botUserId, "botUserId");
      initBits &= ~INIT_BIT_BOT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCredentialsIF#getBotAccessToken() botAccessToken} attribute.
     * @param botAccessToken The value for botAccessToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBotAccessToken(String botAccessToken) {
      this.botAccessToken = Objects.requireNonNull(botAccessToken, "botAccessToken");
      initBits &= ~INIT_BIT_BOT_ACCESS_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link BotCredentials BotCredentials}.
     * @return An immutable instance of BotCredentials
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public BotCredentials build() {
      checkRequiredAttributes();
      return new BotCredentials(botUserId, botAccessToken);
    }

    private boolean botUserIdIsSet() {
      return (initBits & INIT_BIT_BOT_USER_ID) == 0;
    }

    private boolean botAccessTokenIsSet() {
      return (initBits & INIT_BIT_BOT_ACCESS_TOKEN) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!botUserIdIsSet()) attributes.add("botUserId");
      if (!botAccessTokenIsSet()) attributes.add("botAccessToken");
      return "Cannot build BotCredentials, some of required attributes are not set " + attributes;
    }
  }
}
