package com.hubspot.slack.client.methods.params.chat.workobject.flexpane;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.params.chat.workobject.EntityType;
import com.hubspot.slack.client.methods.params.chat.workobject.ExternalRef;
import com.hubspot.slack.client.methods.params.chat.workobject.WorkObjectBase;
import com.hubspot.slack.client.methods.params.chat.workobject.entity.EntityPayload;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.EntityTypeDeserializer;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.EntityTypeSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@org.immutables.value.Generated(
  from = "FlexPaneMetadataIF",
  generator = "Immutables"
)
@edu.umd.cs.findbugs.annotations.SuppressFBWarnings
@Immutable
@SuppressWarnings({ "all", "CheckReturnValue", "Immutable", "ImmutablesStyle", "PMD" })
public final class FlexPaneMetadata implements FlexPaneMetadataIF {
  private final EntityType entityType;
  private final EntityPayload entityPayload;
  private final String url;
  private final ExternalRef externalRef;

  private FlexPaneMetadata(
      EntityType entityType,
      EntityPayload entityPayload,
      String url,
      ExternalRef externalRef) {
    this.entityType = entityType;
    this.entityPayload = entityPayload;
    this.url = url;
    this.externalRef = externalRef;
  }

  /**
   * Entity type.
   */
  @JsonProperty
  @JsonSerialize(using = EntityTypeSerializer.class)
  @JsonDeserialize(using = EntityTypeDeserializer.class)
  @Override
  public EntityType getEntityType() {
    return entityType;
  }

  /**
   * Entity-specific data object.
   */
  @JsonProperty
  @Override
  public EntityPayload getEntityPayload() {
    return entityPayload;
  }

  /**
   * URL of the entity.
   */
  @JsonProperty
  @Override
  public String getUrl() {
    return url;
  }

  /**
   * Reference to the external work object.
   */
  @JsonProperty
  @Override
  public ExternalRef getExternalRef() {
    return externalRef;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FlexPaneMetadataIF#getEntityType() entityType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityType
   * @return A modified copy of the {@code this} object
   */
  public final FlexPaneMetadata withEntityType(EntityType value) {
    EntityType newValue = Objects.requireNonNull(value, "entityType");
    if (this.entityType == newValue) return this;
    return new FlexPaneMetadata(newValue, this.entityPayload, this.url, this.externalRef);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FlexPaneMetadataIF#getEntityPayload() entityPayload} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityPayload
   * @return A modified copy of the {@code this} object
   */
  public final FlexPaneMetadata withEntityPayload(EntityPayload value) {
    if (this.entityPayload == value) return this;
    EntityPayload newValue = Objects.requireNonNull(value, "entityPayload");
    return new FlexPaneMetadata(this.entityType, newValue, this.url, this.externalRef);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FlexPaneMetadataIF#getUrl() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final FlexPaneMetadata withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new FlexPaneMetadata(this.entityType, this.entityPayload, newValue, this.externalRef);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FlexPaneMetadataIF#getExternalRef() externalRef} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for externalRef
   * @return A modified copy of the {@code this} object
   */
  public final FlexPaneMetadata withExternalRef(ExternalRef value) {
    if (this.externalRef == value) return this;
    ExternalRef newValue = Objects.requireNonNull(value, "externalRef");
    return new FlexPaneMetadata(this.entityType, this.entityPayload, this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code FlexPaneMetadata} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FlexPaneMetadata
        && equalTo(0, (FlexPaneMetadata) another);
  }

  private boolean equalTo(int synthetic, FlexPaneMetadata another) {
    return entityType.equals(another.entityType)
        && entityPayload.equals(another.entityPayload)
        && url.equals(another.url)
        && externalRef.equals(another.externalRef);
  }

  /**
   * Computes a hash code from attributes: {@code entityType}, {@code entityPayload}, {@code url}, {@code externalRef}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + entityType.hashCode();
    h += (h << 5) + entityPayload.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + externalRef.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FlexPaneMetadata} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FlexPaneMetadata{"
        + "entityType=" + entityType
        + ", entityPayload=" + entityPayload
        + ", url=" + url
        + ", externalRef=" + externalRef
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(
    from = "FlexPaneMetadataIF",
    generator = "Immutables"
  )
  @SuppressWarnings({ "all", "CheckReturnValue", "Immutable", "ImmutablesStyle" })
  static final class Json implements FlexPaneMetadataIF {
    @Nullable EntityType entityType;
    @Nullable EntityPayload entityPayload;
    @Nullable String url;
    @Nullable ExternalRef externalRef;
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
    @Override
    public EntityType getEntityType() { throw new UnsupportedOperationException(); }
    @Override
    public EntityPayload getEntityPayload() { throw new UnsupportedOperationException(); }
    @Override
    public String getUrl() { throw new UnsupportedOperationException(); }
    @Override
    public ExternalRef getExternalRef() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
   static FlexPaneMetadata fromJson(Json json) {
    FlexPaneMetadata.Builder builder = FlexPaneMetadata.builder();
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
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FlexPaneMetadataIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FlexPaneMetadata instance
   */
  public static FlexPaneMetadata copyOf(FlexPaneMetadataIF instance) {
    if (instance instanceof FlexPaneMetadata) {
      return (FlexPaneMetadata) instance;
    }
    return FlexPaneMetadata.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FlexPaneMetadata FlexPaneMetadata}.
   * <pre>
   * FlexPaneMetadata.builder()
   *    .setEntityType(com.hubspot.slack.client.methods.params.chat.workobject.EntityType) // required {@link FlexPaneMetadataIF#getEntityType() entityType}
   *    .setEntityPayload(com.hubspot.slack.client.methods.params.chat.workobject.entity.EntityPayload) // required {@link FlexPaneMetadataIF#getEntityPayload() entityPayload}
   *    .setUrl(String) // required {@link FlexPaneMetadataIF#getUrl() url}
   *    .setExternalRef(com.hubspot.slack.client.methods.params.chat.workobject.ExternalRef) // required {@link FlexPaneMetadataIF#getExternalRef() externalRef}
   *    .build();
   * </pre>
   * @return A new FlexPaneMetadata builder
   */
  public static FlexPaneMetadata.Builder builder() {
    return new FlexPaneMetadata.Builder();
  }

  /**
   * Builds instances of type {@link FlexPaneMetadata FlexPaneMetadata}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(
    from = "FlexPaneMetadataIF",
    generator = "Immutables"
  )
  @NotThreadSafe
  @SuppressWarnings({ "all", "CheckReturnValue", "Immutable", "ImmutablesStyle", "PMD" })
  public static final class Builder {
    private static final long INIT_BIT_ENTITY_TYPE = 0x1L;
    private static final long INIT_BIT_ENTITY_PAYLOAD = 0x2L;
    private static final long INIT_BIT_URL = 0x4L;
    private static final long INIT_BIT_EXTERNAL_REF = 0x8L;
    private long initBits = 0xfL;

    private @Nullable EntityType entityType;
    private @Nullable EntityPayload entityPayload;
    private @Nullable String url;
    private @Nullable ExternalRef externalRef;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.methods.params.chat.workobject.flexpane.FlexPaneMetadataIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FlexPaneMetadataIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.methods.params.chat.workobject.WorkObjectBase} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WorkObjectBase instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof FlexPaneMetadataIF) {
        FlexPaneMetadataIF instance = (FlexPaneMetadataIF) object;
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
     * Initializes the value for the {@link FlexPaneMetadataIF#getEntityType() entityType} attribute.
     * @param entityType The value for entityType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setEntityType(EntityType entityType) {
      this.entityType = Objects.requireNonNull(entityType, "entityType");
      initBits &= ~INIT_BIT_ENTITY_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link FlexPaneMetadataIF#getEntityPayload() entityPayload} attribute.
     * @param entityPayload The value for entityPayload 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setEntityPayload(EntityPayload entityPayload) {
      this.entityPayload = Objects.requireNonNull(entityPayload, "entityPayload");
      initBits &= ~INIT_BIT_ENTITY_PAYLOAD;
      return this;
    }

    /**
     * Initializes the value for the {@link FlexPaneMetadataIF#getUrl() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUrl(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link FlexPaneMetadataIF#getExternalRef() externalRef} attribute.
     * @param externalRef The value for externalRef 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setExternalRef(ExternalRef externalRef) {
      this.externalRef = Objects.requireNonNull(externalRef, "externalRef");
      initBits &= ~INIT_BIT_EXTERNAL_REF;
      return this;
    }

    /**
     * Builds a new {@link FlexPaneMetadata FlexPaneMetadata}.
     * @return An immutable instance of FlexPaneMetadata
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public FlexPaneMetadata build() {
      checkRequiredAttributes();
      return new FlexPaneMetadata(entityType, entityPayload, url, externalRef);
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
      return "Cannot build FlexPaneMetadata, some of required attributes are not set " + attributes;
    }
  }
}
