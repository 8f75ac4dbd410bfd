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

@SuppressFBWarnings
@Generated(
    from = "UsergroupEnableResponseIF",
    generator = "Immutables"
)
@Immutable
@ParametersAreNonnullByDefault
public final class UsergroupEnableResponse implements UsergroupEnableResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final SlackUsergroup usergroup;

  private UsergroupEnableResponse(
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
  @JsonProperty("response_metadata")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * @return The value of the {@code usergroup} attribute
   */
  @JsonProperty
  @Override
  public SlackUsergroup getUsergroup() {
    return usergroup;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UsergroupEnableResponseIF#isOk() ok} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final UsergroupEnableResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new UsergroupEnableResponse(value, this.responseMetadata, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UsergroupEnableResponseIF#getResponseMetadata() responseMetadata} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If needs to unset or not use the attribute, pass {@link Optional#empty() empty} value for the attribute.</em>
   * @param value The value for responseMetadata, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final UsergroupEnableResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new UsergroupEnableResponse(this.ok, newValue, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UsergroupEnableResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final UsergroupEnableResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new UsergroupEnableResponse(this.ok, value, this.usergroup);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UsergroupEnableResponseIF#getUsergroup() usergroup} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usergroup
   * @return A modified copy of the {@code this} object
   */
  public final UsergroupEnableResponse withUsergroup(SlackUsergroup value) {
    if (this.usergroup == value) return this;
    SlackUsergroup newValue = Objects.requireNonNull(value, "usergroup");
    return new UsergroupEnableResponse(this.ok, this.responseMetadata, newValue);
  }

  /**
   * This instance is equal to all instances of {@code UsergroupEnableResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UsergroupEnableResponse
        && equalTo(0, (UsergroupEnableResponse) another);
  }

  private boolean equalTo(int synthetic, UsergroupEnableResponse another) {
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
   * Prints the immutable value {@code UsergroupEnableResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UsergroupEnableResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("usergroup=").append(usergroup);
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "UsergroupEnableResponseIF",
      generator = "Immutables"
  )
  static final class Json implements UsergroupEnableResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @Nullable SlackUsergroup usergroup;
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

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static UsergroupEnableResponse fromJson(Json json) {
    Builder builder = new Builder();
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
   * Creates an immutable copy of a {@link UsergroupEnableResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UsergroupEnableResponse instance
   */
  public static UsergroupEnableResponse copyOf(UsergroupEnableResponseIF instance) {
    if (instance instanceof UsergroupEnableResponse) {
      return (UsergroupEnableResponse) instance;
    }
    return UsergroupEnableResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UsergroupEnableResponse UsergroupEnableResponse}.
   * <pre>
   * UsergroupEnableResponse.builder()
   *    .setOk(boolean) // required {@link UsergroupEnableResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link UsergroupEnableResponseIF#getResponseMetadata() responseMetadata}
   *    .setUsergroup(com.hubspot.slack.client.models.usergroups.SlackUsergroup) // required {@link UsergroupEnableResponseIF#getUsergroup() usergroup}
   *    .build();
   * </pre>
   * @return A new UsergroupEnableResponse builder
   */
  public static UsergroupEnableResponse.Builder builder() {
    return new UsergroupEnableResponse.Builder();
  }

  /**
   * Builds instances of type {@link UsergroupEnableResponse UsergroupEnableResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "UsergroupEnableResponseIF",
      generator = "Immutables"
  )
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
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.usergroups.UsergroupEnableResponseIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UsergroupEnableResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof UsergroupEnableResponseIF) {
        UsergroupEnableResponseIF instance = (UsergroupEnableResponseIF) object;
        setUsergroup(instance.getUsergroup());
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
     * Initializes the value for the {@link UsergroupEnableResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the value for the {@link UsergroupEnableResponseIF#getResponseMetadata() responseMetadata} attribute.
     * @param responseMetadata The value for responseMetadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link UsergroupEnableResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link UsergroupEnableResponseIF#getUsergroup() usergroup} attribute.
     * @param usergroup The value for usergroup 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUsergroup(SlackUsergroup usergroup) {
      this.usergroup = Objects.requireNonNull(usergroup, "usergroup");
      initBits &= ~INIT_BIT_USERGROUP;
      return this;
    }

    /**
     * Builds a new {@link UsergroupEnableResponse UsergroupEnableResponse}.
     * @return An immutable instance of UsergroupEnableResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public UsergroupEnableResponse build() {
      checkRequiredAttributes();
      return new UsergroupEnableResponse(ok, responseMetadata, usergroup);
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
      return "Cannot build UsergroupEnableResponse, some of required attributes are not set " + attributes;
    }
  }
}
