package com.hubspot.slack.client.models.interaction;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.SlackChannel;
import com.hubspot.slack.client.models.teams.SlackTeam;
import com.hubspot.slack.client.models.users.SlackUserLite;
import com.hubspot.slack.client.models.views.ViewPayloadBase;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
    from = "ViewClosedIF",
    generator = "Immutables"
)
@SuppressFBWarnings
@Immutable
@ParametersAreNonnullByDefault
public final class ViewClosed implements ViewClosedIF {
  private final InteractiveCallbackType type;
  private final String callbackId;
  private final String actionTs;
  private final String token;
  private final SlackTeam team;
  private final SlackUserLite user;
  private final SlackChannel channel;
  private final ViewPayloadBase view;
  private final boolean isCleared;

  private ViewClosed(
      InteractiveCallbackType type,
      String callbackId,
      String actionTs,
      String token,
      SlackTeam team,
      SlackUserLite user,
      SlackChannel channel,
      ViewPayloadBase view,
      boolean isCleared) {
    this.type = type;
    this.callbackId = callbackId;
    this.actionTs = actionTs;
    this.token = token;
    this.team = team;
    this.user = user;
    this.channel = channel;
    this.view = view;
    this.isCleared = isCleared;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty
  @Override
  public InteractiveCallbackType getType() {
    return type;
  }

  /**
   * @return The value of the {@code callbackId} attribute
   */
  @JsonProperty
  @Override
  public String getCallbackId() {
    return callbackId;
  }

  /**
   * @return The value of the {@code actionTs} attribute
   */
  @JsonProperty
  @Override
  public String getActionTs() {
    return actionTs;
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @JsonProperty
  @Override
  public String getToken() {
    return token;
  }

  /**
   * @return The value of the {@code team} attribute
   */
  @JsonProperty
  @Override
  public SlackTeam getTeam() {
    return team;
  }

  /**
   * @return The value of the {@code user} attribute
   */
  @JsonProperty
  @Override
  public SlackUserLite getUser() {
    return user;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @JsonProperty
  @Override
  public SlackChannel getChannel() {
    return channel;
  }

  /**
   * @return The value of the {@code view} attribute
   */
  @JsonProperty
  @Override
  public ViewPayloadBase getView() {
    return view;
  }

  /**
   * @return The value of the {@code isCleared} attribute
   */
  @JsonProperty
  @Override
  public boolean getIsCleared() {
    return isCleared;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withType(InteractiveCallbackType value) {
    InteractiveCallbackType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ViewClosed(newValue, this.callbackId, this.actionTs, this.token, this.team, this.user, this.channel, this.view, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getCallbackId() callbackId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callbackId
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withCallbackId(String value) {
    String newValue = Objects.requireNonNull(value, "callbackId");
    if (this.callbackId.equals(newValue)) return this;
    return new ViewClosed(this.type, newValue, this.actionTs, this.token, this.team, this.user, this.channel, this.view, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getActionTs() actionTs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionTs
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withActionTs(String value) {
    String newValue = Objects.requireNonNull(value, "actionTs");
    if (this.actionTs.equals(newValue)) return this;
    return new ViewClosed(this.type, this.callbackId, newValue, this.token, this.team, this.user, this.channel, this.view, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getToken() token} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for token
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withToken(String value) {
    String newValue = Objects.requireNonNull(value, "token");
    if (this.token.equals(newValue)) return this;
    return new ViewClosed(this.type, this.callbackId, this.actionTs, newValue, this.team, this.user, this.channel, this.view, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getTeam() team} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for team
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withTeam(SlackTeam value) {
    if (this.team == value) return this;
    SlackTeam newValue = Objects.requireNonNull(value, "team");
    return new ViewClosed(this.type, this.callbackId, this.actionTs, this.token, newValue, this.user, this.channel, this.view, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getUser() user} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for user
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withUser(SlackUserLite value) {
    if (this.user == value) return this;
    SlackUserLite newValue = Objects.requireNonNull(value, "user");
    return new ViewClosed(this.type, this.callbackId, this.actionTs, this.token, this.team, newValue, this.channel, this.view, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getChannel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withChannel(SlackChannel value) {
    if (this.channel == value) return this;
    SlackChannel newValue = Objects.requireNonNull(value, "channel");
    return new ViewClosed(this.type, this.callbackId, this.actionTs, this.token, this.team, this.user, newValue, this.view, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getView() view} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for view
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withView(ViewPayloadBase value) {
    if (this.view == value) return this;
    ViewPayloadBase newValue = Objects.requireNonNull(value, "view");
    return new ViewClosed(this.type, this.callbackId, this.actionTs, this.token, this.team, this.user, this.channel, newValue, this.isCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewClosedIF#getIsCleared() isCleared} attribute.
   * @param value A new value for isCleared
   * @return A modified copy of the {@code this} object
   */
  public final ViewClosed withIsCleared(boolean value) {
    if (this.isCleared == value) return this;
    return new ViewClosed(this.type, this.callbackId, this.actionTs, this.token, this.team, this.user, this.channel, this.view, value);
  }

  /**
   * This instance is equal to all instances of {@code ViewClosed} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ViewClosed
        && equalTo(0, (ViewClosed) another);
  }

  private boolean equalTo(int synthetic, ViewClosed another) {
    return type.equals(another.type)
        && callbackId.equals(another.callbackId)
        && actionTs.equals(another.actionTs)
        && token.equals(another.token)
        && team.equals(another.team)
        && user.equals(another.user)
        && channel.equals(another.channel)
        && view.equals(another.view)
        && isCleared == another.isCleared;
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code callbackId}, {@code actionTs}, {@code token}, {@code team}, {@code user}, {@code channel}, {@code view}, {@code isCleared}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + callbackId.hashCode();
    h += (h << 5) + actionTs.hashCode();
    h += (h << 5) + token.hashCode();
    h += (h << 5) + team.hashCode();
    h += (h << 5) + user.hashCode();
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + view.hashCode();
    h += (h << 5) + Boolean.hashCode(isCleared);
    return h;
  }

  /**
   * Prints the immutable value {@code ViewClosed} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ViewClosed{"
        + "type=" + type
        + ", callbackId=" + callbackId
        + ", actionTs=" + actionTs
        + ", token=" + token
        + ", team=" + team
        + ", user=" + user
        + ", channel=" + channel
        + ", view=" + view
        + ", isCleared=" + isCleared
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ViewClosedIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ViewClosed instance
   */
  public static ViewClosed copyOf(ViewClosedIF instance) {
    if (instance instanceof ViewClosed) {
      return (ViewClosed) instance;
    }
    return ViewClosed.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ViewClosed ViewClosed}.
   * <pre>
   * ViewClosed.builder()
   *    .setType(com.hubspot.slack.client.models.interaction.InteractiveCallbackType) // required setType
   *    .setCallbackId(String) // required setCallbackId
   *    .setActionTs(String) // required setActionTs
   *    .setToken(String) // required setToken
   *    .setTeam(com.hubspot.slack.client.models.teams.SlackTeam) // required setTeam
   *    .setUser(com.hubspot.slack.client.models.users.SlackUserLite) // required setUser
   *    .setChannel(com.hubspot.slack.client.models.SlackChannel) // required setChannel
   *    .setView(com.hubspot.slack.client.models.views.ViewPayloadBase) // required setView
   *    .setIsCleared(boolean) // required setIsCleared
   *    .build();
   * </pre>
   * @return A new ViewClosed builder
   */
  public static ViewClosed.Builder builder() {
    return new ViewClosed.Builder();
  }

  /**
   * Builds instances of {@link ViewClosed ViewClosed}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ViewClosedIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_CALLBACK_ID = 0x2L;
    private static final long INIT_BIT_ACTION_TS = 0x4L;
    private static final long INIT_BIT_TOKEN = 0x8L;
    private static final long INIT_BIT_TEAM = 0x10L;
    private static final long INIT_BIT_USER = 0x20L;
    private static final long INIT_BIT_CHANNEL = 0x40L;
    private static final long INIT_BIT_VIEW = 0x80L;
    private static final long INIT_BIT_IS_CLEARED = 0x100L;
    private long initBits = 0x1ffL;

    private @Nullable InteractiveCallbackType type;
    private @Nullable String callbackId;
    private @Nullable String actionTs;
    private @Nullable String token;
    private @Nullable SlackTeam team;
    private @Nullable SlackUserLite user;
    private @Nullable SlackChannel channel;
    private @Nullable ViewPayloadBase view;
    private boolean isCleared;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ViewClosedIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ViewClosedIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackInteractiveCallback} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackInteractiveCallback instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof ViewClosedIF) {
        ViewClosedIF instance = (ViewClosedIF) object;
        setIsCleared(instance.getIsCleared());
        setView(instance.getView());
        if ((bits & 0x10L) == 0) {
          setCallbackId(instance.getCallbackId());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          setChannel(instance.getChannel());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setTeam(instance.getTeam());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          setType(instance.getType());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          setActionTs(instance.getActionTs());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          setUser(instance.getUser());
          bits |= 0x40L;
        }
        if ((bits & 0x8L) == 0) {
          setToken(instance.getToken());
          bits |= 0x8L;
        }
      }
      if (object instanceof SlackInteractiveCallback) {
        SlackInteractiveCallback instance = (SlackInteractiveCallback) object;
        if ((bits & 0x10L) == 0) {
          setCallbackId(instance.getCallbackId());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          setChannel(instance.getChannel());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setTeam(instance.getTeam());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          setType(instance.getType());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          setActionTs(instance.getActionTs());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          setUser(instance.getUser());
          bits |= 0x40L;
        }
        if ((bits & 0x8L) == 0) {
          setToken(instance.getToken());
          bits |= 0x8L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setType(InteractiveCallbackType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getCallbackId() callbackId} attribute.
     * @param callbackId The value for callbackId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCallbackId(String callbackId) {
      this.callbackId = Objects.requireNonNull(callbackId, "callbackId");
      initBits &= ~INIT_BIT_CALLBACK_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getActionTs() actionTs} attribute.
     * @param actionTs The value for actionTs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setActionTs(String actionTs) {
      this.actionTs = Objects.requireNonNull(actionTs, "actionTs");
      initBits &= ~INIT_BIT_ACTION_TS;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getToken() token} attribute.
     * @param token The value for token 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setToken(String token) {
      this.token = Objects.requireNonNull(token, "token");
      initBits &= ~INIT_BIT_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getTeam() team} attribute.
     * @param team The value for team 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTeam(SlackTeam team) {
      this.team = Objects.requireNonNull(team, "team");
      initBits &= ~INIT_BIT_TEAM;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getUser() user} attribute.
     * @param user The value for user 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUser(SlackUserLite user) {
      this.user = Objects.requireNonNull(user, "user");
      initBits &= ~INIT_BIT_USER;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getChannel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannel(SlackChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getView() view} attribute.
     * @param view The value for view 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setView(ViewPayloadBase view) {
      this.view = Objects.requireNonNull(view, "view");
      initBits &= ~INIT_BIT_VIEW;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewClosedIF#getIsCleared() isCleared} attribute.
     * @param isCleared The value for isCleared 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIsCleared(boolean isCleared) {
      this.isCleared = isCleared;
      initBits &= ~INIT_BIT_IS_CLEARED;
      return this;
    }

    /**
     * Builds a new {@link ViewClosed ViewClosed}.
     * @return An immutable instance of ViewClosed
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public ViewClosed build() {
      checkRequiredAttributes();
      return new ViewClosed(type, callbackId, actionTs, token, team, user, channel, view, isCleared);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean callbackIdIsSet() {
      return (initBits & INIT_BIT_CALLBACK_ID) == 0;
    }

    private boolean actionTsIsSet() {
      return (initBits & INIT_BIT_ACTION_TS) == 0;
    }

    private boolean tokenIsSet() {
      return (initBits & INIT_BIT_TOKEN) == 0;
    }

    private boolean teamIsSet() {
      return (initBits & INIT_BIT_TEAM) == 0;
    }

    private boolean userIsSet() {
      return (initBits & INIT_BIT_USER) == 0;
    }

    private boolean channelIsSet() {
      return (initBits & INIT_BIT_CHANNEL) == 0;
    }

    private boolean viewIsSet() {
      return (initBits & INIT_BIT_VIEW) == 0;
    }

    private boolean isClearedIsSet() {
      return (initBits & INIT_BIT_IS_CLEARED) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!typeIsSet()) {
        attributes.add("type");
      }
      if (!callbackIdIsSet()) {
        attributes.add("callbackId");
      }
      if (!actionTsIsSet()) {
        attributes.add("actionTs");
      }
      if (!tokenIsSet()) {
        attributes.add("token");
      }
      if (!teamIsSet()) {
        attributes.add("team");
      }
      if (!userIsSet()) {
        attributes.add("user");
      }
      if (!channelIsSet()) {
        attributes.add("channel");
      }
      if (!viewIsSet()) {
        attributes.add("view");
      }
      if (!isClearedIsSet()) {
        attributes.add("isCleared");
      }
      return "Cannot build ViewClosed, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(
      from = "ViewClosedIF",
      generator = "Immutables"
  )
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ViewClosedIF {
    @Nullable InteractiveCallbackType type;
    @Nullable String callbackId;
    @Nullable String actionTs;
    @Nullable String token;
    @Nullable SlackTeam team;
    @Nullable SlackUserLite user;
    @Nullable SlackChannel channel;
    @Nullable ViewPayloadBase view;
    boolean isCleared;
    boolean isClearedIsSet;
    @JsonProperty
    public void setType(InteractiveCallbackType type) {
      this.type = type;
    }
    @JsonProperty
    public void setCallbackId(String callbackId) {
      this.callbackId = callbackId;
    }
    @JsonProperty
    public void setActionTs(String actionTs) {
      this.actionTs = actionTs;
    }
    @JsonProperty
    public void setToken(String token) {
      this.token = token;
    }
    @JsonProperty
    public void setTeam(SlackTeam team) {
      this.team = team;
    }
    @JsonProperty
    public void setUser(SlackUserLite user) {
      this.user = user;
    }
    @JsonProperty
    public void setChannel(SlackChannel channel) {
      this.channel = channel;
    }
    @JsonProperty
    public void setView(ViewPayloadBase view) {
      this.view = view;
    }
    @JsonProperty
    public void setIsCleared(boolean isCleared) {
      this.isCleared = isCleared;
      this.isClearedIsSet = true;
    }
    @Override
    public InteractiveCallbackType getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getCallbackId() { throw new UnsupportedOperationException(); }
    @Override
    public String getActionTs() { throw new UnsupportedOperationException(); }
    @Override
    public String getToken() { throw new UnsupportedOperationException(); }
    @Override
    public SlackTeam getTeam() { throw new UnsupportedOperationException(); }
    @Override
    public SlackUserLite getUser() { throw new UnsupportedOperationException(); }
    @Override
    public SlackChannel getChannel() { throw new UnsupportedOperationException(); }
    @Override
    public ViewPayloadBase getView() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getIsCleared() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ViewClosed fromJson(Json json) {
    ViewClosed.Builder builder = ViewClosed.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.callbackId != null) {
      builder.setCallbackId(json.callbackId);
    }
    if (json.actionTs != null) {
      builder.setActionTs(json.actionTs);
    }
    if (json.token != null) {
      builder.setToken(json.token);
    }
    if (json.team != null) {
      builder.setTeam(json.team);
    }
    if (json.user != null) {
      builder.setUser(json.user);
    }
    if (json.channel != null) {
      builder.setChannel(json.channel);
    }
    if (json.view != null) {
      builder.setView(json.view);
    }
    if (json.isClearedIsSet) {
      builder.setIsCleared(json.isCleared);
    }
    return builder.build();
  }
}
