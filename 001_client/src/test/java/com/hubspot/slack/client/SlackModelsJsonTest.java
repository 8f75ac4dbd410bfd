/*
 * Round-trips Slack request parameters, API responses and polymorphic event and view-input models
 * through the library's shared ObjectMapper, and checks one builder's validation. Each round trip
 * writes an object to JSON, reads it back and asserts equality. That equality shows the mapping
 * keeps every field that equals compares. For the polymorphic types the JSON's "type" value picks
 * the subtype, and the tests read through the base type. The last test covers a builder that
 * refuses to build without content and gives a default response type.
 */
package com.hubspot.slack.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hubspot.slack.client.jackson.ObjectMapperUtils;
import com.hubspot.slack.client.methods.params.bookmarks.BookmarksAddParams;
import com.hubspot.slack.client.methods.params.chat.SlashCommandResponseParams;
import com.hubspot.slack.client.models.TopLevelMessageResponseType;
import com.hubspot.slack.client.models.bookmarks.BookmarkType;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.events.channel.SlackChannelRenameEvent;
import com.hubspot.slack.client.models.interaction.views.ViewInput;
import com.hubspot.slack.client.models.interaction.views.ViewStaticSelect;
import com.hubspot.slack.client.models.response.calls.CallsInfoResponse;
import org.junit.jupiter.api.Test;

/** JSON round trips through the tree's classes, with slack-base's own mapper. */
class SlackModelsJsonTest {

  /**
   * JUnit Jupiter creates a new test instance for each test method by default, so each test gets
   * its own mapper from ObjectMapperUtils.
   */
  private final ObjectMapper mapper = ObjectMapperUtils.mapper();

  @Test
  void bookmarkAddParamsRoundTrip() throws Exception {
    BookmarksAddParams params = BookmarksAddParams.builder()
        .setChannelId("C123").setTitle("Docs").setType(BookmarkType.LINK).setLink("https://example.org")
        .build();
    // Written with the same mapper that reads it, so any naming or inclusion settings apply the
    // same way in both directions.
    BookmarksAddParams back = mapper.readValue(mapper.writeValueAsString(params), BookmarksAddParams.class);
    assertEquals(params, back);
    // The builder's setChannelId and the getter getChannel hold the same value.
    assertEquals("C123", back.getChannel());
    // The emoji is never set, so after the round trip it is an empty Optional rather than null.
    assertFalse(back.getEmoji().isPresent());
  }

  @Test
  void callsInfoResponseFromSlackJson() throws Exception {
    // This is the snake_case shape Slack returns, so external_unique_id must land in
    // getExternalUniqueId. The empty next_cursor must also read without error.
    String json = "{\"ok\":true,\"call\":{\"id\":\"R0E69JAIF\",\"external_unique_id\":\"025169F6-E37A\","
        + "\"title\":\"Kimpossible sync up\",\"date_start\":1562002086,\"users\":[]},"
        + "\"response_metadata\":{\"next_cursor\":\"\"}}";
    CallsInfoResponse response = mapper.readValue(json, CallsInfoResponse.class);
    assertTrue(response.isOk());
    assertEquals("R0E69JAIF", response.getCall().getId());
    assertEquals("025169F6-E37A", response.getCall().getExternalUniqueId());
    // The title is an Optional here, and get() throws when it is empty, so this line also asserts
    // that the title was present.
    assertEquals("Kimpossible sync up", response.getCall().getTitle().get());
    assertEquals(response, mapper.readValue(mapper.writeValueAsString(response), CallsInfoResponse.class));
  }

  @Test
  void typedJsonReadsAsItsSubtype() throws Exception {
    String json = "{\"type\":\"channel_rename\",\"channel\":{\"id\":\"C02ELGNBH\",\"name\":\"new_name\",\"created\":1360782804}}";
    // Read as the base SlackEvent, so only the "channel_rename" value can make the result a
    // SlackChannelRenameEvent.
    SlackEvent event = mapper.readValue(json, SlackEvent.class);
    SlackChannelRenameEvent rename = assertInstanceOf(SlackChannelRenameEvent.class, event);
    // getChannelId comes out of the nested channel object's id; the JSON has no top-level channel
    // id.
    assertEquals("C02ELGNBH", rename.getChannelId());
    assertEquals("new_name", rename.getChannel().getName());
    // Reading back through the base type again gives an equal rename event, so the written JSON
    // carries the type value that selects the subtype.
    assertEquals(rename, mapper.readValue(mapper.writeValueAsString(rename), SlackEvent.class));

    json = "{\"type\":\"static_select\",\"selected_option\":{\"text\":{\"type\":\"plain_text\",\"text\":\"Blue\"},\"value\":\"blue\"}}";
    ViewStaticSelect select = assertInstanceOf(ViewStaticSelect.class, mapper.readValue(json, ViewInput.class));
    // getStringValue gives the selected option's value "blue", not its display text "Blue".
    assertEquals("blue", select.getStringValue().get());
    assertEquals(select, mapper.readValue(mapper.writeValueAsString(select), ViewInput.class));

    json = "{\"type\":\"datepicker\",\"selected_date\":\"2026-12-17\"}";
    // For a date picker, getStringValue returns the selected_date string exactly as written.
    assertEquals("2026-12-17", mapper.readValue(json, ViewInput.class).getStringValue().get());
  }

  @Test
  void slashCommandResponseNeedsTextOrContent() {
    // Only a channel is set, with no text or other content, so build() throws
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> SlashCommandResponseParams.builder().setChannelId("C1").build());
    SlashCommandResponseParams ok = SlashCommandResponseParams.builder().setChannelId("C1").setText("hi").build();
    // No response type was set, so the built params default to EPHEMERAL.
    assertEquals(TopLevelMessageResponseType.EPHEMERAL, ok.getResponseType());
  }
}
