/*
 * Marks the block elements Jackson reads polymorphically by a type name, choosing one of four
 * registered classes; on writing, NON_EMPTY leaves out null, absent and empty values.
 */
package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.hubspot.slack.client.models.blocks.elements.BlockElement;

/**
 * Rich text object, resolved by its {@code type} property; unknown types map to {@link UnknownRichTextObject}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl = UnknownRichTextObject.class)
@JsonSubTypes({
    // A JSON object with no type property at all also falls back to the default implementation
    // instead of failing.
    @JsonSubTypes.Type(value = RichTextSection.class, name = "rich_text_section"),
    @JsonSubTypes.Type(value = RichTextList.class, name = "rich_text_list"),
    @JsonSubTypes.Type(value = RichTextPreformatted.class, name = "rich_text_preformatted"),
    @JsonSubTypes.Type(value = RichTextQuote.class, name = "rich_text_quote")
})
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public interface RichTextObject extends BlockElement {
}
