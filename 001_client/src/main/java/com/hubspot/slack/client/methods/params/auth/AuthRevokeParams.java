package com.hubspot.slack.client.methods.params.auth;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
    from = "AuthRevokeParamsIF",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@SuppressFBWarnings
public final class AuthRevokeParams implements AuthRevokeParamsIF {
  private AuthRevokeParams(Builder builder) {
  }

  /**
   * This instance is equal to all instances of {@code AuthRevokeParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AuthRevokeParams
        && equalTo(0, (AuthRevokeParams) another);
  }

  private boolean equalTo(int synthetic, AuthRevokeParams another) {
    return true;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 2075311851;
  }

  /**
   * Prints the immutable value {@code AuthRevokeParams}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AuthRevokeParams{"
        + "}";
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "AuthRevokeParamsIF",
      generator = "Immutables"
  )
  static final class Json implements AuthRevokeParamsIF {
    Json() {
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static AuthRevokeParams fromJson(Json json) {
    AuthRevokeParams.Builder builder = AuthRevokeParams.builder();
    return builder.build();
  }

  /**
   * Construct a new immutable {@code AuthRevokeParams} instance.
   * @return An immutable instance of AuthRevokeParams
   */
  public static AuthRevokeParams copyOf(AuthRevokeParamsIF instance) {
    if (instance instanceof AuthRevokeParams) {
      return (AuthRevokeParams) instance;
    }
    return AuthRevokeParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AuthRevokeParams AuthRevokeParams}.
   * <pre>
   * AuthRevokeParams.builder()
   *    .build();
   * </pre>
   * @return A new AuthRevokeParams builder
   */
  public static AuthRevokeParams.Builder builder() {
    return new AuthRevokeParams.Builder();
  }

  /**
   * Builds instances of {@link AuthRevokeParams AuthRevokeParams}.
   * {@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.
   */
  @Generated(
      from = "AuthRevokeParamsIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthRevokeParamsIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AuthRevokeParamsIF instance) {
      Objects.requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link AuthRevokeParams AuthRevokeParams}.
     * @return An immutable instance of AuthRevokeParams
     */
    public AuthRevokeParams build() {
      return new AuthRevokeParams(this);
    }
  }
}
