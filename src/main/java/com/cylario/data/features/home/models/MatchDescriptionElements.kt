/*
 * Gson model of the elements block of a match description, grouping season, report, competition,
 * featured player, sponsor, ticket, live audio and points data. Each property is tied to a
 * snake_case JSON key by its annotation, so renaming a property is harmless but changing the
 * string breaks the mapping. A missing key leaves the property null.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoStringValue
import com.cylario.data.features.kentico.models.common.KenticoTypedValues
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class MatchDescriptionElements {
  @SerializedName("season") var season: KenticoValuesArrayModel? = null
    private set
  @SerializedName("match_report") var matchReport: MatchReport? = null
    private set
  /**
   * Typed with JsonElement, so the competition payload stays as raw JSON and is parsed by whoever
   * reads it.
   */
  @SerializedName("competition") var competition: KenticoTypedValues<JsonElement>? = null
    private set
  /**
   * The key is "player_to_watch" even though the property is just player; likewise,
   * "player_to_watch_stats" lands in stat.
   */
  @SerializedName("player_to_watch") var player: KenticoTypedValues<JsonElement>? = null
    private set
  @SerializedName("player_to_watch_stats") var stat: KenticoValuesArrayModel? = null
    private set
  @SerializedName("mvp_sponsor") var mvpSponsorUrl: KenticoValuesArrayModel? = null
    private set
  @SerializedName("game_sponsor") var gameSponsorUrl: KenticoValuesArrayModel? = null
    private set
  @SerializedName("tickets_url") var ticketsUrl: KenticoStringValue? = null
    private set
  @SerializedName("tickets_url_english") var ticketsUrlEn: KenticoStringValue? = null
    private set
  @SerializedName("tickets_message_italian") var ticketsMessageIt: KenticoStringValue? = null
    private set
  @SerializedName("tickets_message_english") var ticketsMesageEn: KenticoStringValue? = null
    private set
  @SerializedName("live_audio_english") var liveAudioEn: KenticoSimpleValueModel? = null
    private set
  @SerializedName("live_audio_italian") var liveAudioIt: KenticoSimpleValueModel? = null
    private set
  /**
   * Both ticket flags arrive as value arrays rather than booleans, so a reader must inspect the
   * array contents.
   */
  @SerializedName("tickets_popup") var showTicketsPopup: KenticoValuesArrayModel? = null
    private set
  @SerializedName("tickets_active") var isTicketsButtonActive: KenticoValuesArrayModel? = null
    private set
  @SerializedName("match_program") var matchProgram: KenticoStringValue? = null
    private set
  @SerializedName("message_text") var messageText: KenticoStringValue? = null
    private set
  @SerializedName("game_opta_id") var gameOptaId: KenticoSimpleValueModel? = null
    private set
  @SerializedName("displayable_points") var displayablePoints: KenticoValuesArrayModel? = null
    private set
}
