/*
 * Turns layout resource ids from this module into data binding objects for the Android data
 * binding library, and answers the reverse and auxiliary lookups that library asks of a module
 * mapper. A request for a binding takes two steps: the R.layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number, then a switch on that number checks the
 * root view's tag against the one string expected for that layout and builds the matching binding
 * class. getLayoutId runs the same correspondence backwards, from tag string to resource id, using
 * a separate table. convertBrIdToString names bindable property ids, and collectDependencies lists
 * the other module mappers the library should also consult. All tables are static and filled once
 * when their class is first initialized, and are only read afterwards.
 */
package com.cylario.squad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.databinding.ListItemMatchEventBindingImpl;
import com.cylario.squad.databinding.ManOfMatchPlayerListItemBindingImpl;
import com.cylario.squad.databinding.ManOfMatchPlayerVotedListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterHiglightsBaseEventItemLeftBindingImpl;
import com.cylario.squad.databinding.MatchCenterHiglightsBaseEventItemRightBindingImpl;
import com.cylario.squad.databinding.MatchCenterHiglightsSubItemLeftBindingImpl;
import com.cylario.squad.databinding.MatchCenterHiglightsSubItemRightBindingImpl;
import com.cylario.squad.databinding.MatchCenterHiglightsTitleItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterInfoItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterLineupsFieldListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterLineupsPlayersListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterLineupsTitleListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterMapItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterResultsListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterResultsTitleListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterStatCardsListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterStatCommonListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterStatPassesListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterStatShootingListItemBindingImpl;
import com.cylario.squad.databinding.MatchCenterStatTacklesListItemBindingImpl;
import com.cylario.squad.databinding.MatchLastResultListItemBindingImpl;
import com.cylario.squad.databinding.MatchLiveListItemBindingImpl;
import com.cylario.squad.databinding.MatchNextListItemBindingImpl;
import com.cylario.squad.databinding.MatchResultListItemBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsAttackShortStatBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsAttackStatBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsCardsStatListItemBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsCommonStatListItemBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsDefenceShortStatBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsDefenceStatBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsFragmentContentBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsGoalkeeperStatBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsHeaderListItemBindingImpl;
import com.cylario.squad.databinding.PlayerDetailsPassesStatListItemBindingImpl;
import com.cylario.squad.databinding.PlayerListItemBindingImpl;
import com.cylario.squad.databinding.PlayerStatsBigListItemBindingImpl;
import com.cylario.squad.databinding.PlayerStatsListItemBindingImpl;
import com.cylario.squad.databinding.PlayersPositionListItemBindingImpl;
import com.cylario.squad.databinding.StandingHeaderListItemBindingImpl;
import com.cylario.squad.databinding.StandingListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's forty bound layouts; it keeps no instance state, so any number of
 * instances answer identically from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 40 and none is 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as "not one of this module's layouts". A new layout
   * needs a fresh positive number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
   * switch and a tag entry in InnerLayoutIdLookup, or it silently yields null or a wrong binding.
   */
  private static final int LAYOUT_LISTITEMMATCHEVENT = 1;

  private static final int LAYOUT_MANOFMATCHPLAYERLISTITEM = 2;

  private static final int LAYOUT_MANOFMATCHPLAYERVOTEDLISTITEM = 3;

  private static final int LAYOUT_MATCHCENTERHIGLIGHTSBASEEVENTITEMLEFT = 4;

  private static final int LAYOUT_MATCHCENTERHIGLIGHTSBASEEVENTITEMRIGHT = 5;

  private static final int LAYOUT_MATCHCENTERHIGLIGHTSSUBITEMLEFT = 6;

  private static final int LAYOUT_MATCHCENTERHIGLIGHTSSUBITEMRIGHT = 7;

  private static final int LAYOUT_MATCHCENTERHIGLIGHTSTITLEITEM = 8;

  private static final int LAYOUT_MATCHCENTERINFOITEM = 9;

  private static final int LAYOUT_MATCHCENTERLINEUPSFIELDLISTITEM = 10;

  private static final int LAYOUT_MATCHCENTERLINEUPSPLAYERSLISTITEM = 11;

  private static final int LAYOUT_MATCHCENTERLINEUPSTITLELISTITEM = 12;

  private static final int LAYOUT_MATCHCENTERMAPITEM = 13;

  private static final int LAYOUT_MATCHCENTERRESULTSLISTITEM = 14;

  private static final int LAYOUT_MATCHCENTERRESULTSTITLELISTITEM = 15;

  private static final int LAYOUT_MATCHCENTERSTATCARDSLISTITEM = 16;

  private static final int LAYOUT_MATCHCENTERSTATCOMMONLISTITEM = 17;

  private static final int LAYOUT_MATCHCENTERSTATPASSESLISTITEM = 18;

  private static final int LAYOUT_MATCHCENTERSTATSHOOTINGLISTITEM = 19;

  private static final int LAYOUT_MATCHCENTERSTATTACKLESLISTITEM = 20;

  private static final int LAYOUT_MATCHLASTRESULTLISTITEM = 21;

  private static final int LAYOUT_MATCHLIVELISTITEM = 22;

  private static final int LAYOUT_MATCHNEXTLISTITEM = 23;

  private static final int LAYOUT_MATCHRESULTLISTITEM = 24;

  private static final int LAYOUT_PLAYERDETAILSATTACKSHORTSTAT = 25;

  private static final int LAYOUT_PLAYERDETAILSATTACKSTAT = 26;

  private static final int LAYOUT_PLAYERDETAILSCARDSSTATLISTITEM = 27;

  private static final int LAYOUT_PLAYERDETAILSCOMMONSTATLISTITEM = 28;

  private static final int LAYOUT_PLAYERDETAILSDEFENCESHORTSTAT = 29;

  private static final int LAYOUT_PLAYERDETAILSDEFENCESTAT = 30;

  private static final int LAYOUT_PLAYERDETAILSFRAGMENTCONTENT = 31;

  private static final int LAYOUT_PLAYERDETAILSGOALKEEPERSTAT = 32;

  private static final int LAYOUT_PLAYERDETAILSHEADERLISTITEM = 33;

  private static final int LAYOUT_PLAYERDETAILSPASSESSTATLISTITEM = 34;

  private static final int LAYOUT_PLAYERLISTITEM = 35;

  private static final int LAYOUT_PLAYERSTATSBIGLISTITEM = 36;

  private static final int LAYOUT_PLAYERSTATSLISTITEM = 37;

  private static final int LAYOUT_PLAYERSPOSITIONLISTITEM = 38;

  private static final int LAYOUT_STANDINGHEADERLISTITEM = 39;

  private static final int LAYOUT_STANDINGLISTITEM = 40;

  /**
   * The 40 is only an initial capacity equal to the number of entries below; SparseIntArray grows
   * if more are put, so it is not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Keys are the resource ids from R and values the local numbers above; putting the same
    // resource id twice would keep only the later value, so each layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_match_event, LAYOUT_LISTITEMMATCHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.man_of_match_player_list_item, LAYOUT_MANOFMATCHPLAYERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.man_of_match_player_voted_list_item, LAYOUT_MANOFMATCHPLAYERVOTEDLISTITEM);
    // The left and right highlight layouts are separate resources with separate bindings, so each
    // side needs its own entry and its own case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_higlights_base_event_item_left, LAYOUT_MATCHCENTERHIGLIGHTSBASEEVENTITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_higlights_base_event_item_right, LAYOUT_MATCHCENTERHIGLIGHTSBASEEVENTITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_higlights_sub_item_left, LAYOUT_MATCHCENTERHIGLIGHTSSUBITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_higlights_sub_item_right, LAYOUT_MATCHCENTERHIGLIGHTSSUBITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_higlights_title_item, LAYOUT_MATCHCENTERHIGLIGHTSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_info_item, LAYOUT_MATCHCENTERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_lineups_field_list_item, LAYOUT_MATCHCENTERLINEUPSFIELDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_lineups_players_list_item, LAYOUT_MATCHCENTERLINEUPSPLAYERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_lineups_title_list_item, LAYOUT_MATCHCENTERLINEUPSTITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_map_item, LAYOUT_MATCHCENTERMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_results_list_item, LAYOUT_MATCHCENTERRESULTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_results_title_list_item, LAYOUT_MATCHCENTERRESULTSTITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_stat_cards_list_item, LAYOUT_MATCHCENTERSTATCARDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_stat_common_list_item, LAYOUT_MATCHCENTERSTATCOMMONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_stat_passes_list_item, LAYOUT_MATCHCENTERSTATPASSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_stat_shooting_list_item, LAYOUT_MATCHCENTERSTATSHOOTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_stat_tackles_list_item, LAYOUT_MATCHCENTERSTATTACKLESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_last_result_list_item, LAYOUT_MATCHLASTRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_live_list_item, LAYOUT_MATCHLIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_next_list_item, LAYOUT_MATCHNEXTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_result_list_item, LAYOUT_MATCHRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_attack_short_stat, LAYOUT_PLAYERDETAILSATTACKSHORTSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_attack_stat, LAYOUT_PLAYERDETAILSATTACKSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_cards_stat_list_item, LAYOUT_PLAYERDETAILSCARDSSTATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_common_stat_list_item, LAYOUT_PLAYERDETAILSCOMMONSTATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_defence_short_stat, LAYOUT_PLAYERDETAILSDEFENCESHORTSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_defence_stat, LAYOUT_PLAYERDETAILSDEFENCESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_fragment_content, LAYOUT_PLAYERDETAILSFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_goalkeeper_stat, LAYOUT_PLAYERDETAILSGOALKEEPERSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_header_list_item, LAYOUT_PLAYERDETAILSHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_details_passes_stat_list_item, LAYOUT_PLAYERDETAILSPASSESSTATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_list_item, LAYOUT_PLAYERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_stats_big_list_item, LAYOUT_PLAYERSTATSBIGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_stats_list_item, LAYOUT_PLAYERSTATSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.players_position_list_item, LAYOUT_PLAYERSPOSITIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standing_header_list_item, LAYOUT_STANDINGHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standing_list_item, LAYOUT_STANDINGLISTITEM);
  }

  /**
   * Builds the binding for a single root view: returns null when layoutId is not one of this
   * module's layouts, throws RuntimeException when the view has no tag, throws
   * IllegalArgumentException when the tag does not match the layout, and otherwise returns a new
   * binding constructed on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module never registered, get returns the default 0, so the whole block is
    // skipped and the method falls to the final return null, which leaves the request for another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties the inflated view to its layout, so it is read before the switch and
      // every case compares against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException, unlike the IllegalArgumentException a
        // wrong tag produces, so callers catching one will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 40 has a case below, so once the > 0 test passes exactly one
      // case runs and that case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMMATCHEVENT: {
          // Calling equals on the literal keeps a tag of any type from failing here: a non-String
          // tag or a String with a different suffix simply fails the comparison. Only the exact
          // form "layout/<name>_0" is accepted, so a view tagged, say,
          // "layout/list_item_match_event_1" reaches the throw below.
          if ("layout/list_item_match_event_0".equals(tag)) {
            return new ListItemMatchEventBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatch between the view and the requested
          // layout can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for list_item_match_event is invalid. Received: " + tag);
        }
        case  LAYOUT_MANOFMATCHPLAYERLISTITEM: {
          if ("layout/man_of_match_player_list_item_0".equals(tag)) {
            return new ManOfMatchPlayerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for man_of_match_player_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANOFMATCHPLAYERVOTEDLISTITEM: {
          if ("layout/man_of_match_player_voted_list_item_0".equals(tag)) {
            return new ManOfMatchPlayerVotedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for man_of_match_player_voted_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERHIGLIGHTSBASEEVENTITEMLEFT: {
          if ("layout/match_center_higlights_base_event_item_left_0".equals(tag)) {
            return new MatchCenterHiglightsBaseEventItemLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_higlights_base_event_item_left is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERHIGLIGHTSBASEEVENTITEMRIGHT: {
          if ("layout/match_center_higlights_base_event_item_right_0".equals(tag)) {
            return new MatchCenterHiglightsBaseEventItemRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_higlights_base_event_item_right is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERHIGLIGHTSSUBITEMLEFT: {
          if ("layout/match_center_higlights_sub_item_left_0".equals(tag)) {
            return new MatchCenterHiglightsSubItemLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_higlights_sub_item_left is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERHIGLIGHTSSUBITEMRIGHT: {
          if ("layout/match_center_higlights_sub_item_right_0".equals(tag)) {
            return new MatchCenterHiglightsSubItemRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_higlights_sub_item_right is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERHIGLIGHTSTITLEITEM: {
          if ("layout/match_center_higlights_title_item_0".equals(tag)) {
            return new MatchCenterHiglightsTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_higlights_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERINFOITEM: {
          if ("layout/match_center_info_item_0".equals(tag)) {
            return new MatchCenterInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_info_item is invalid. Received: " + tag);
        }
        // The three lineup layouts (field, players, title) follow the same pattern: one expected
        // tag each, one binding class each, no shared fallback between them.
        case  LAYOUT_MATCHCENTERLINEUPSFIELDLISTITEM: {
          if ("layout/match_center_lineups_field_list_item_0".equals(tag)) {
            return new MatchCenterLineupsFieldListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_lineups_field_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERLINEUPSPLAYERSLISTITEM: {
          if ("layout/match_center_lineups_players_list_item_0".equals(tag)) {
            return new MatchCenterLineupsPlayersListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_lineups_players_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERLINEUPSTITLELISTITEM: {
          if ("layout/match_center_lineups_title_list_item_0".equals(tag)) {
            return new MatchCenterLineupsTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_lineups_title_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERMAPITEM: {
          if ("layout/match_center_map_item_0".equals(tag)) {
            return new MatchCenterMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERRESULTSLISTITEM: {
          if ("layout/match_center_results_list_item_0".equals(tag)) {
            return new MatchCenterResultsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_results_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERRESULTSTITLELISTITEM: {
          if ("layout/match_center_results_title_list_item_0".equals(tag)) {
            return new MatchCenterResultsTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_results_title_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERSTATCARDSLISTITEM: {
          if ("layout/match_center_stat_cards_list_item_0".equals(tag)) {
            return new MatchCenterStatCardsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_stat_cards_list_item is invalid. Received: " + tag);
        }
        // Each statistic row type has its own layout and binding, so a view inflated from the
        // common stat layout but requested as the passes layout is rejected here rather than bound
        // with the wrong class.
        case  LAYOUT_MATCHCENTERSTATCOMMONLISTITEM: {
          if ("layout/match_center_stat_common_list_item_0".equals(tag)) {
            return new MatchCenterStatCommonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_stat_common_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERSTATPASSESLISTITEM: {
          if ("layout/match_center_stat_passes_list_item_0".equals(tag)) {
            return new MatchCenterStatPassesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_stat_passes_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERSTATSHOOTINGLISTITEM: {
          if ("layout/match_center_stat_shooting_list_item_0".equals(tag)) {
            return new MatchCenterStatShootingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_stat_shooting_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERSTATTACKLESLISTITEM: {
          if ("layout/match_center_stat_tackles_list_item_0".equals(tag)) {
            return new MatchCenterStatTacklesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_stat_tackles_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHLASTRESULTLISTITEM: {
          if ("layout/match_last_result_list_item_0".equals(tag)) {
            return new MatchLastResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_last_result_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHLIVELISTITEM: {
          if ("layout/match_live_list_item_0".equals(tag)) {
            return new MatchLiveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_live_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHNEXTLISTITEM: {
          if ("layout/match_next_list_item_0".equals(tag)) {
            return new MatchNextListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_next_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHRESULTLISTITEM: {
          if ("layout/match_result_list_item_0".equals(tag)) {
            return new MatchResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_result_list_item is invalid. Received: " + tag);
        }
        // The player detail cases cover both short and full stat layouts; short and full forms of
        // the same stat are distinct resources and are not interchangeable.
        case  LAYOUT_PLAYERDETAILSATTACKSHORTSTAT: {
          if ("layout/player_details_attack_short_stat_0".equals(tag)) {
            return new PlayerDetailsAttackShortStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_attack_short_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSATTACKSTAT: {
          if ("layout/player_details_attack_stat_0".equals(tag)) {
            return new PlayerDetailsAttackStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_attack_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSCARDSSTATLISTITEM: {
          if ("layout/player_details_cards_stat_list_item_0".equals(tag)) {
            return new PlayerDetailsCardsStatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_cards_stat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSCOMMONSTATLISTITEM: {
          if ("layout/player_details_common_stat_list_item_0".equals(tag)) {
            return new PlayerDetailsCommonStatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_common_stat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSDEFENCESHORTSTAT: {
          if ("layout/player_details_defence_short_stat_0".equals(tag)) {
            return new PlayerDetailsDefenceShortStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_defence_short_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSDEFENCESTAT: {
          if ("layout/player_details_defence_stat_0".equals(tag)) {
            return new PlayerDetailsDefenceStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_defence_stat is invalid. Received: " + tag);
        }
        // This is the only case whose layout name describes fragment content rather than a list
        // item or stat block; it is matched the same way as the others.
        case  LAYOUT_PLAYERDETAILSFRAGMENTCONTENT: {
          if ("layout/player_details_fragment_content_0".equals(tag)) {
            return new PlayerDetailsFragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSGOALKEEPERSTAT: {
          if ("layout/player_details_goalkeeper_stat_0".equals(tag)) {
            return new PlayerDetailsGoalkeeperStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_goalkeeper_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSHEADERLISTITEM: {
          if ("layout/player_details_header_list_item_0".equals(tag)) {
            return new PlayerDetailsHeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDETAILSPASSESSTATLISTITEM: {
          if ("layout/player_details_passes_stat_list_item_0".equals(tag)) {
            return new PlayerDetailsPassesStatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_details_passes_stat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERLISTITEM: {
          if ("layout/player_list_item_0".equals(tag)) {
            return new PlayerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERSTATSBIGLISTITEM: {
          if ("layout/player_stats_big_list_item_0".equals(tag)) {
            return new PlayerStatsBigListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_stats_big_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERSTATSLISTITEM: {
          if ("layout/player_stats_list_item_0".equals(tag)) {
            return new PlayerStatsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_stats_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERSPOSITIONLISTITEM: {
          if ("layout/players_position_list_item_0".equals(tag)) {
            return new PlayersPositionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for players_position_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDINGHEADERLISTITEM: {
          if ("layout/standing_header_list_item_0".equals(tag)) {
            return new StandingHeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standing_header_list_item is invalid. Received: " + tag);
        }
        // Last case, local number 40, the highest value in the table.
        case  LAYOUT_STANDINGLISTITEM: {
          if ("layout/standing_list_item_0".equals(tag)) {
            return new StandingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standing_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // registered number returns or throws inside the switch.
    return null;
  }

  /**
   * Variant used when a layout inflates to several root views. An empty or null array gives null
   * at once; otherwise only views[0] is inspected, and its tag must be present for a registered
   * layout or a RuntimeException follows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never causes an index error and a null
    // array never causes a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: unknown ids give 0 and lead straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case in this switch, so for every registered layout the method
      // passes the tag check and then returns null; none of these forty layouts is ever bound
      // through the multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, returning 0 for a null tag or a tag not
   * in InnerLayoutIdLookup. For example "layout/standing_list_item_0" yields
   * R.layout.standing_list_item, while "layout/standing_list_item_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes first because HashMap.get(null) would look up a null key, which this
    // table never holds; returning 0 here gives the same answer without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a miss comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only after the null check avoids a NullPointerException on a miss; 0 then signals
    // "unknown tag", matching the convention that no layout id here is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id: 0 gives "_all", 1 gives "item", 2 gives "playerDetailsHeader",
   * and any other id gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers the data binding library should consult, in this order: the base
   * adapters mapper, the media mapper when it can be loaded, then three more referenced directly.
   * The list holds four or five entries depending on whether the media mapper loads.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 is the most entries this method can add; when the media mapper is absent one slot
    // stays unused.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mapper shipped with the data binding library's base adapters, constructed directly because
    // that library is always on the classpath when data binding is used.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // media's mapper is named rather than referenced, as the app-level mapper does, so that this
    // module resolves without media in the build
    DataBinderMapper media = mapperByName("com.cylario.media.DataBinderMapperImpl");
    // mapperByName returns null when the class cannot be found or built, and that null is not
    // added, so consumers of the list never see a null entry.
    if (media != null) {
      result.add(media);
    }
    // These three mappers are named in code, so each must be present at compile time; unlike the
    // media mapper, a missing one stops the build instead of being skipped.
    result.add(new com.galvimex.bindingextensions.DataBinderMapperImpl());
    result.add(new com.galvimex.components.adapter.DataBinderMapperImpl());
    result.add(new com.galvimex.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table in its own nested class so the table is built only when
   * convertBrIdToString first touches sKeys, as Java initializes a class on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids put below; ids are dense from 0, but a SparseArray still
     * tolerates gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is mapped to "_all", the name the data binding library uses for a change affecting
      // every property, distinct from the two named properties that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "playerDetailsHeader");
    }
  }

  /**
   * Reverse table from tag string to resource id, loaded on first use by getLayoutId. Its keys
   * must be character for character the strings tested in getDataBinder, because a view whose tag
   * resolves here to layout X is later bound by the case that compares against the same string.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 40, one per layout; HashMap resizes by its load factor, so this is a sizing
     * hint, not a bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/", the layout resource name and the suffix "_0"; the value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must stay in
      // step when layouts are added or renamed.
      sKeys.put("layout/list_item_match_event_0", R.layout.list_item_match_event);
      sKeys.put("layout/man_of_match_player_list_item_0", R.layout.man_of_match_player_list_item);
      sKeys.put("layout/man_of_match_player_voted_list_item_0", R.layout.man_of_match_player_voted_list_item);
      sKeys.put("layout/match_center_higlights_base_event_item_left_0", R.layout.match_center_higlights_base_event_item_left);
      sKeys.put("layout/match_center_higlights_base_event_item_right_0", R.layout.match_center_higlights_base_event_item_right);
      sKeys.put("layout/match_center_higlights_sub_item_left_0", R.layout.match_center_higlights_sub_item_left);
      sKeys.put("layout/match_center_higlights_sub_item_right_0", R.layout.match_center_higlights_sub_item_right);
      sKeys.put("layout/match_center_higlights_title_item_0", R.layout.match_center_higlights_title_item);
      sKeys.put("layout/match_center_info_item_0", R.layout.match_center_info_item);
      sKeys.put("layout/match_center_lineups_field_list_item_0", R.layout.match_center_lineups_field_list_item);
      sKeys.put("layout/match_center_lineups_players_list_item_0", R.layout.match_center_lineups_players_list_item);
      sKeys.put("layout/match_center_lineups_title_list_item_0", R.layout.match_center_lineups_title_list_item);
      sKeys.put("layout/match_center_map_item_0", R.layout.match_center_map_item);
      sKeys.put("layout/match_center_results_list_item_0", R.layout.match_center_results_list_item);
      sKeys.put("layout/match_center_results_title_list_item_0", R.layout.match_center_results_title_list_item);
      sKeys.put("layout/match_center_stat_cards_list_item_0", R.layout.match_center_stat_cards_list_item);
      sKeys.put("layout/match_center_stat_common_list_item_0", R.layout.match_center_stat_common_list_item);
      sKeys.put("layout/match_center_stat_passes_list_item_0", R.layout.match_center_stat_passes_list_item);
      sKeys.put("layout/match_center_stat_shooting_list_item_0", R.layout.match_center_stat_shooting_list_item);
      sKeys.put("layout/match_center_stat_tackles_list_item_0", R.layout.match_center_stat_tackles_list_item);
      sKeys.put("layout/match_last_result_list_item_0", R.layout.match_last_result_list_item);
      sKeys.put("layout/match_live_list_item_0", R.layout.match_live_list_item);
      sKeys.put("layout/match_next_list_item_0", R.layout.match_next_list_item);
      sKeys.put("layout/match_result_list_item_0", R.layout.match_result_list_item);
      sKeys.put("layout/player_details_attack_short_stat_0", R.layout.player_details_attack_short_stat);
      sKeys.put("layout/player_details_attack_stat_0", R.layout.player_details_attack_stat);
      sKeys.put("layout/player_details_cards_stat_list_item_0", R.layout.player_details_cards_stat_list_item);
      sKeys.put("layout/player_details_common_stat_list_item_0", R.layout.player_details_common_stat_list_item);
      sKeys.put("layout/player_details_defence_short_stat_0", R.layout.player_details_defence_short_stat);
      sKeys.put("layout/player_details_defence_stat_0", R.layout.player_details_defence_stat);
      sKeys.put("layout/player_details_fragment_content_0", R.layout.player_details_fragment_content);
      sKeys.put("layout/player_details_goalkeeper_stat_0", R.layout.player_details_goalkeeper_stat);
      sKeys.put("layout/player_details_header_list_item_0", R.layout.player_details_header_list_item);
      sKeys.put("layout/player_details_passes_stat_list_item_0", R.layout.player_details_passes_stat_list_item);
      sKeys.put("layout/player_list_item_0", R.layout.player_list_item);
      sKeys.put("layout/player_stats_big_list_item_0", R.layout.player_stats_big_list_item);
      sKeys.put("layout/player_stats_list_item_0", R.layout.player_stats_list_item);
      sKeys.put("layout/players_position_list_item_0", R.layout.players_position_list_item);
      sKeys.put("layout/standing_header_list_item_0", R.layout.standing_header_list_item);
      // Forty entries in all, one per local number 1 to 40, matching both
      // INTERNAL_LAYOUT_ID_LOOKUP and the cases in getDataBinder.
      sKeys.put("layout/standing_list_item_0", R.layout.standing_list_item);
    }
  }

  /**
   * Loads a mapper by class name through reflection, so the class need not be known at compile
   * time. It requires a no-argument constructor the caller can access.
   */
  private static DataBinderMapper mapperByName(String className) {
    try {
      // getDeclaredConstructor() picks the no-argument constructor and newInstance runs it; the
      // result is cast to DataBinderMapper, so the loaded class must extend it.
      return (DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers a missing class, a missing or inaccessible
      // constructor, an abstract class and an exception thrown by the constructor, so each of
      // those cases ends in null rather than propagating to collectDependencies.
      return null;
    }
  }
}
