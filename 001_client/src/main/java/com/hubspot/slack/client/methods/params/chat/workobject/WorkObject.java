package com.hubspot.slack.client.methods.params.chat.workobject;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.params.chat.workobject.entity.EntityPayload;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.EntityTypeDeserializer;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.EntityTypeSerializer;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressFBWarnings
@Generated(from = "WorkObjectIF", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class WorkObject implements WorkObjectIF {
  private final EntityType entityType;
  private final EntityPayload entityPayload;
  private final String url;
  private final ExternalRef externalRef;
  private final String appUnfurlUrl;

  private WorkObject(
      EntityType entityType,
      EntityPayload entityPayload,
      String url,
      ExternalRef externalRef,
      String appUnfurlUrl) {
    this.entityType = entityType;
    this.entityPayload = entityPayload;
    this.url = url;
    this.externalRef = externalRef;
    this.appUnfurlUrl = appUnfurlUrl;
  }

  /**
   * (Required) Indicates the type of entity data
   * @return The value of the {@code entityType} attribute
   */
  @JsonProperty
  @JsonSerialize(using = EntityTypeSerializer.class)
  @JsonDeserialize(using = EntityTypeDeserializer.class)
  @Override
  public EntityType getEntityType() {
    return entityType;
  }

  /**
   * (Required) Object containing the attributes of the entity
   * @return The value of the {@code entityPayload} attribute
   */
  @JsonProperty
  @Override
  public EntityPayload getEntityPayload() {
    return entityPayload;
  }

  /**
   * (Required) The external URL of the work object for opening outside of slack.
   * @return The value of the {@code url} attribute
   */
  @JsonProperty
  @Override
  public String getUrl() {
    return url;
  }

  /**
   * (Required) Unique identifier for this work object on the external app side
   * @return The value of the {@code externalRef} attribute
   */
  @JsonProperty
  @Override
  public ExternalRef getExternalRef() {
    return externalRef;
  }

  /**
   * (Required) The link unfurled by your app.
   * @return The value of the {@code appUnfurlUrl} attribute
   */
  @JsonProperty
  @Override
  public String getAppUnfurlUrl() {
    return appUnfurlUrl;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WorkObjectIF#getEntityType() entityType} attribute.
   * A reference equality check is used to determine whether to return {@code this} or a new copy.
   * @param value A new value for entityType
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final WorkObject withEntityType(EntityType value) {
    EntityType newValue = Objects.requireNonNull(value, "entityType");
    if (this.entityType == newValue) return this;
    return new WorkObject(newValue, this.entityPayload, this.url, this.externalRef, this.appUnfurlUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WorkObjectIF#getEntityPayload() entityPayload} attribute.
   * A shallow reference equality check is used to determine whether to return {@code this} or a new copy.
   * @param value A new value for entityPayload
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final WorkObject withEntityPayload(EntityPayload value) {
    if (this.entityPayload == value) return this;
    EntityPayload newValue = Objects.requireNonNull(value, "entityPayload");
    return new WorkObject(this.entityType, newValue, this.url, this.externalRef, this.appUnfurlUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WorkObjectIF#getUrl() url} attribute.
   * A value equality check (equals) is used to determine whether to return {@code this} or a new copy.
   * @param value A new value for url
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final WorkObject withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new WorkObject(this.entityType, this.entityPayload, newValue, this.externalRef, this.appUnfurlUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WorkObjectIF#getExternalRef() externalRef} attribute.
   * A shallow reference equality check is used to determine whether to return {@code this} or a new copy.
   * @param value A new value for externalRef
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final WorkObject withExternalRef(ExternalRef value) {
    if (this.externalRef == value) return this;
    ExternalRef newValue = Objects.requireNonNull(value, "externalRef");
    return new WorkObject(this.entityType, this.entityPayload, this.url, newValue, this.appUnfurlUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WorkObjectIF#getAppUnfurlUrl() appUnfurlUrl} attribute.
   * A value equality check (equals) is used to determine whether to return {@code this} or a new copy.
   * @param value A new value for appUnfurlUrl
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final WorkObject withAppUnfurlUrl(String value) {
    String newValue = Objects.requireNonNull(value, "appUnfurlUrl");
    if (this.appUnfurlUrl.equals(newValue)) return this;
    return new WorkObject(this.entityType, this.entityPayload, this.url, this.externalRef, newValue);
  }

  /**
   * This instance is equal to all instances of {@code WorkObject} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof WorkObject
        && equalTo(0, (WorkObject) another);
  }

  private boolean equalTo(int synthetic, WorkObject another) {
    return entityType.equals(another.entityType)
        && entityPayload.equals(another.entityPayload)
        && url.equals(another.url)
        && externalRef.equals(another.externalRef)
        && appUnfurlUrl.equals(another.appUnfurlUrl);
  }

  /**
   * Computes a hash code from attributes: {@code entityType}, {@code entityPayload}, {@code url}, {@code externalRef}, {@code appUnfurlUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + entityType.hashCode();
    h += (h << 5) + entityPayload.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + externalRef.hashCode();
    h += (h << 5) + appUnfurlUrl.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WorkObject} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WorkObject{"
        + "entityType=" + entityType
        + ", entityPayload=" + entityPayload
        + ", url=" + url
        + ", externalRef=" + externalRef
        + ", appUnfurlUrl=" + appUnfurlUrl
        + "}";
  }

  /**
   * JSON-bindable data structure used only for deserialization.
   * @deprecated Do not use this type from your code. Intended only for JSON deserialization.
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "WorkObjectIF", generator = "Immutables")
  static final class Json implements WorkObjectIF {
    @Nullable EntityType entityType;
    @Nullable EntityPayload entityPayload;
    @Nullable String url;
    @Nullable ExternalRef externalRef;
    @Nullable String appUnfurlUrl;

    @JsonProperty
    @JsonSerialize(using = EntityTypeSerializer.class)
    @JsonDeserialize(using = EntityTypeDeserializer.class)
    public void setEntityType(EntityType entityType) {
      this.entityType = entityType;
    }

    @JsonProperty
    public void setEntityPayload(EntityPayload entityPayload) {
      this.entityPayload = entityPayload;
    }

    @JsonProperty
    public void setUrl(String url) {
      this.url = url;
    }

    @JsonProperty
    public void setExternalRef(ExternalRef externalRef) {
      this.externalRef = externalRef;
    }

    @JsonProperty
    public void setAppUnfurlUrl(String appUnfurlUrl) {
      this.appUnfurlUrl = appUnfurlUrl;
    }

    @Override
    public EntityType getEntityType() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public EntityPayload getEntityPayload() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public String getUrl() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public ExternalRef getExternalRef() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public String getAppUnfurlUrl() { throw new UnsupportedOperationException(); } // signature only
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method from your code. Intended only for JSON deserialization.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static WorkObject fromJson(Json json) {
    Builder builder = WorkObject.builder();
    if (json.entityType != null) {
      builder.setEntityType(json.entityType);
    }
    if (json.entityPayload != null) {
      builder.setEntityPayload(json.entityPayload);
    }
    if (json.url != null) {
      builder.setUrl(json.url);
    }
    if (json.externalRef != null) {
      builder.setExternalRef(json.externalRef);
    }
    if (json.appUnfurlUrl != null) {
      builder.setAppUnfurlUrl(json.appUnfurlUrl);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link WorkObjectIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WorkObject instance
   */
  public static WorkObject copyOf(WorkObjectIF instance) {
    if (instance instanceof WorkObject) {
      return (WorkObject) instance;
    }
    return WorkObject.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link WorkObject WorkObject}.
   * <pre>
   * WorkObject.builder()
   *    .setEntityType(com.hubspot.slack.client.methods.params.chat.workobject.EntityType) // required {@link WorkObjectIF#getEntityType() entityType}
   *    .setEntityPayload(com.hubspot.slack.client.methods.params.chat.workobject.entity.EntityPayload) // required {@link WorkObjectIF#getEntityPayload() entityPayload}
   *    .setUrl(String) // required {@link WorkObjectIF#getUrl() url}
   *    .setExternalRef(com.hubspot.slack.client.methods.params.chat.workobject.ExternalRef) // required {@link WorkObjectIF#getExternalRef() externalRef}
   *    .setAppUnfurlUrl(String) // required {@link WorkObjectIF#getAppUnfurlUrl() appUnfurlUrl}
   *    .build();
   * </pre>
   * @return A new WorkObject builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link WorkObject WorkObject}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WorkObjectIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ENTITY_TYPE = 0x1L;
    private static final long INIT_BIT_ENTITY_PAYLOAD = 0x2L;
    private static final long INIT_BIT_URL = 0x4L;
    private static final long INIT_BIT_EXTERNAL_REF = 0x8L;
    private static final long INIT_BIT_APP_UNFURL_URL = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable EntityType entityType;
    private @Nullable EntityPayload entityPayload;
    private @Nullable String url;
    private @Nullable ExternalRef externalRef;
    private @Nullable String appUnfurlUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WorkObjectIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WorkObjectIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WorkObjectBase} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WorkObjectBase instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof WorkObjectIF) {
        WorkObjectIF instance = (WorkObjectIF) object;
        setAppUnfurlUrl(instance.getAppUnfurlUrl());
        if ((bits & 0x4L) == 0) {
          setExternalRef(instance.getExternalRef());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          setEntityType(instance.getEntityType());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          setUrl(instance.getUrl());
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          setEntityPayload(instance.getEntityPayload());
          bits |= 0x2L;
        }
      }
      if (object instanceof WorkObjectBase) {
        WorkObjectBase instance = (WorkObjectBase) object;
        if ((bits & 0x4L) == 0) {
          setExternalRef(instance.getExternalRef());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          setEntityType(instance.getEntityType());
          bits |= 0x1L;
        }
        if ((bits & 0x8L) == 0) {
          setUrl(instance.getUrl());
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          setEntityPayload(instance.getEntityPayload());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link WorkObjectIF#getEntityType() entityType} attribute.
     * @param entityType The value for entityType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setEntityType(EntityType entityType) {
      this.entityType = Objects.requireNonNull(entityType, "entityType");
      initBits &= ~INIT_BIT_ENTITY_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link WorkObjectIF#getEntityPayload() entityPayload} attribute.
     * @param entityPayload The value for entityPayload 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setEntityPayload(EntityPayload entityPayload) {
      this.entityPayload = Objects.requireNonNull(entityPayload, "entityPayload");
      initBits &= ~INIT_BIT_ENTITY_PAYLOAD;
      return this;
    }

    /**
     * Initializes the value for the {@link WorkObjectIF#getUrl() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUrl(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link WorkObjectIF#getExternalRef() externalRef} attribute.
     * @param externalRef The value for externalRef 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setExternalRef(ExternalRef externalRef) {
      this.externalRef = Objects.requireNonNull(externalRef, "externalRef");
      initBits &= ~INIT_BIT_EXTERNAL_REF;
      return this;
    }

    /**
     * Initializes the value for the {@link WorkObjectIF#getAppUnfurlUrl() appUnfurlUrl} attribute.
     * @param appUnfurlUrl The value for appUnfurlUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAppUnfurlUrl(String appUnfurlUrl) {
      this.appUnfurlUrl = Objects.requireNonNull(appUnfurlUrl, "appUnfurlUrl");
      initBits &= ~INIT_BIT_APP_UNFURL_URL;
      return this;
    }

    /**
     * Builds a new {@link WorkObject WorkObject}.
     * @return An immutable instance of WorkObject
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public WorkObject build() {
      checkRequiredAttributes();
      return new WorkObject(entityType, entityPayload, url, externalRef, appUnfurlUrl);
    }

    private boolean entityTypeIsSet() {
      return (initBits & INIT_BIT_ENTITY_TYPE) == 0;
    }

    private boolean entityPayloadIsSet() {
      return (initBits & INIT_BIT_ENTITY_PAYLOAD) == 0;
    }

    private boolean urlIsSet() {
      return (initBits & INIT_BIT_URL) == 0;
    }

    private boolean externalRefIsSet() {
      return (initBits & INIT_BIT_EXTERNAL_REF) == 0;
    }

    private boolean appUnfurlUrlIsSet() {
      return (initBits & INIT_BIT_APP_UNFURL_URL) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!entityTypeIsSet()) attributes.add("entityType");
      if (!entityPayloadIsSet()) attributes.add("entityPayload");
      if (!urlIsSet()) attributes.add("url");
      if (!externalRefIsSet()) attributes.add("externalRef");
      if (!appUnfurlUrlIsSet()) attributes.add("appUnfurlUrl");
      return "Cannot build WorkObject, some of required attributes are not set " + attributes;
    }
  }
}
