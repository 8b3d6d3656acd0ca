package io.brivalia.client;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.google.firebase.crashlytics.internal.common.A_2;
import java.util.HashMap;

// Maps layout names to their resource ids for data binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity only; a SparseIntArray grows past 387 on demand. A lookup of an absent key
   * returns 0 unless the caller passes its own default.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(387);

  // Index from "layout/<name>_0" tags to layout resource ids; each helper call adds two entries.
  public static final class IdLookup {
    /**
     * Keys are the layout tag strings. get() returns null for any name not listed here, so callers
     * unboxing the result into an int would throw NullPointerException on a miss.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(387);

    static {
      // Each call takes an id followed by the map, then a tag, a second id and a second tag. Going
      // by argument order, the first id belongs to the first tag and the second id to the second
      // tag. Swapping either pair would bind a tag to the wrong layout without any error.
      A_2.a(2131558430, idsByName, "layout/bet_0", 2131558431, "layout/board_card_0");
      // The ids are literal resource values and are not contiguous; for example 2131558433 is
      // skipped between the two calls above. A layout without an entry here simply has no lookup
      // result.
      A_2.a(2131558432, idsByName, "layout/board_cards_skeleton_0", 2131558434, "layout/bottom_sheet_league_details_0");
      A_2.a(2131558437, idsByName, "layout/cashier_fragment_0", 2131558438, "layout/cashier_screen_agent_balance_0");
      A_2.a(2131558439, idsByName, "layout/cashier_screen_balance_0", 2131558440, "layout/cashier_screen_list_header_0");
      A_2.a(2131558441, idsByName, "layout/cashier_screen_list_header_item_0", 2131558442,
          "layout/cashier_search_element_0");
      A_2.a(2131558443, idsByName, "layout/club_admin_stats_skeleton_0", 2131558444, "layout/club_details_fragment_0");
      A_2.a(2131558445, idsByName, "layout/club_details_member_table_item_0", 2131558446,
          "layout/club_details_member_table_item_league_0");
      A_2.a(2131558447, idsByName, "layout/club_details_member_tournament_item_0", 2131558448,
          "layout/club_details_member_tournament_item_league_0");
      A_2.a(2131558449, idsByName, "layout/club_host_settings_fragment_0", 2131558450,
          "layout/color_tag_item_transparent_0");
      // The ids jump from 2131558453 to 2131558471, so the layouts with resource ids in between
      // have no entry in this map.
      A_2.a(2131558452, idsByName, "layout/counter_list_item_club_member_0", 2131558453, "layout/create_table_dialogs_0");
      // These literals must equal the layout ids generated in the same build. If resources are
      // renumbered, every value here has to change with them, or lookups return ids that point at
      // other layouts.
      A_2.a(2131558471, idsByName, "layout/dialog_add_manager_0", 2131558472, "layout/dialog_club_details_member_0");
      A_2.a(2131558473, idsByName, "layout/dialog_delete_account_0", 2131558474, "layout/dialog_export_data_0");
      A_2.a(2131558475, idsByName, "layout/dialog_game_data_0", 2131558476, "layout/dialog_leave_club_0");
      A_2.a(2131558477, idsByName, "layout/dialog_leave_club_final_step_0", 2131558478,
          "layout/dialog_managers_member_filter_0");
      A_2.a(2131558479, idsByName, "layout/dlg_add_table_0", 2131558480, "layout/dlg_avatar_0");
      A_2.a(2131558481, idsByName, "layout/dlg_cashier_transaction_0", 2131558482,
          "layout/dlg_cashier_transaction_result_informer_0");
      A_2.a(2131558483, idsByName, "layout/dlg_change_nickname_0", 2131558484, "layout/dlg_chat_input_0");
      A_2.a(2131558485, idsByName, "layout/dlg_club_application_tips_0", 2131558486, "layout/dlg_club_details_0");
      A_2.a(2131558487, idsByName, "layout/dlg_club_games_not_finished_0", 2131558488,
          "layout/dlg_club_host_agents_filter_0");
      A_2.a(2131558489, idsByName, "layout/dlg_club_suspended_0", 2131558490, "layout/dlg_melvario_agent_details_0");
      A_2.a(2131558491, idsByName, "layout/dlg_melvario_agent_details_filter_0", 2131558492,
          "layout/dlg_melvario_change_agent_0");
      A_2.a(2131558493, idsByName, "layout/dlg_melvario_kick_member_0", 2131558494,
          "layout/dlg_melvario_members_filter_0");
      A_2.a(2131558495, idsByName, "layout/dlg_melvario_members_member_0", 2131558496,
          "layout/dlg_melvario_new_agent_member_0");
      A_2.a(2131558497, idsByName, "layout/dlg_clubs_list_0", 2131558498, "layout/dlg_common_bottom_sheet_0");
      A_2.a(2131558499, idsByName, "layout/dlg_confirmation_0", 2131558500, "layout/dlg_confirmation_leave_club_0");
      A_2.a(2131558501, idsByName, "layout/dlg_confirmation_new_0", 2131558502, "layout/dlg_contact_us_0");
      A_2.a(2131558503, idsByName, "layout/dlg_counter_0", 2131558504, "layout/dlg_create_join_league_0");
      A_2.a(2131558505, idsByName, "layout/dlg_create_league_terms_0", 2131558506,
          "layout/dlg_create_table_request_dialog_0");
      A_2.a(2131558507, idsByName, "layout/dlg_credit_chips_to_new_player_0", 2131558508, "layout/dlg_daily_reward_0");
      A_2.a(2131558509, idsByName, "layout/dlg_daily_reward_success_0", 2131558510,
          "layout/dlg_deeplink_request_dialog_0");
      A_2.a(2131558511, idsByName, "layout/dlg_dev_tools_search_0", 2131558512, "layout/dlg_email_configuration_0");
      A_2.a(2131558513, idsByName, "layout/dlg_email_confirmation_0", 2131558514,
          "layout/dlg_email_confirmation_request_0");
      A_2.a(2131558515, idsByName, "layout/dlg_export_result_0", 2131558516, "layout/dlg_fold_advice_0");
      A_2.a(2131558517, idsByName, "layout/dlg_follow_info_0", 2131558518, "layout/dlg_follow_info_skeleton_0");
      A_2.a(2131558519, idsByName, "layout/dlg_game_data_sorting_0", 2131558520, "layout/dlg_insurance_0");
      A_2.a(2131558521, idsByName, "layout/dlg_join_club_request_dialog_0", 2131558522,
          "layout/dlg_join_league_request_dialog_0");
      A_2.a(2131558523, idsByName, "layout/dlg_languages_0", 2131558524, "layout/dlg_late_reg_confirmation_0");
      A_2.a(2131558525, idsByName, "layout/dlg_league_created_0", 2131558526, "layout/dlg_leaving_confirmation_0");
      A_2.a(2131558527, idsByName, "layout/dlg_manager_group_details_0", 2131558528,
          "layout/dlg_manager_group_details_members_filter_0");
      A_2.a(2131558529, idsByName, "layout/dlg_manager_rights_0", 2131558530, "layout/dlg_max_clubs_reached_0");
      A_2.a(2131558531, idsByName, "layout/dlg_max_tables_reached_0", 2131558532, "layout/dlg_new_club_0");
      A_2.a(2131558533, idsByName, "layout/dlg_not_enough_chips_0", 2131558534, "layout/dlg_queue_0");
      A_2.a(2131558535, idsByName, "layout/dlg_queue_reserve_tips_0", 2131558536, "layout/dlg_rate_table_0");
      A_2.a(2131558537, idsByName, "layout/dlg_rebuy_0", 2131558538, "layout/dlg_reminder_of_active_games_0");
      A_2.a(2131558539, idsByName, "layout/dlg_report_user_0", 2131558540, "layout/dlg_sound_settings_0");
      A_2.a(2131558541, idsByName, "layout/dlg_statistics_hint_0", 2131558542, "layout/dlg_sticker_picker_0");
      A_2.a(2131558543, idsByName, "layout/dlg_stop_loss_0", 2131558544, "layout/dlg_success_delete_account_0");
      A_2.a(2131558545, idsByName, "layout/dlg_table_closed_0", 2131558546, "layout/dlg_tips_create_table_0");
      A_2.a(2131558547, idsByName, "layout/dlg_tips_ip_matches_0", 2131558548, "layout/dlg_top_up_0");
      A_2.a(2131558549, idsByName, "layout/dlg_transaction_details_0", 2131558550, "layout/dlg_user_info_0");
      A_2.a(2131558551, idsByName, "layout/dlg_welcome_reward_0", 2131558552, "layout/email_configuration_dlg_0");
      A_2.a(2131558553, idsByName, "layout/follow_info_buttons_0", 2131558554, "layout/frag_add_new_table_dialog_0");
      A_2.a(2131558555, idsByName, "layout/frag_melvario_0", 2131558556, "layout/frag_melvario_agents_0");
      A_2.a(2131558558, idsByName, "layout/frag_melvario_league_0", 2131558559, "layout/frag_melvario_league_info_0");
      A_2.a(2131558560, idsByName, "layout/frag_melvario_league_info_simple_0", 2131558561,
          "layout/frag_melvario_members_0");
      A_2.a(2131558563, idsByName, "layout/frag_melvario_transactions_0", 2131558564, "layout/frag_config_0");
      A_2.a(2131558565, idsByName, "layout/frag_create_table_item_0", 2131558566,
          "layout/frag_create_tournament_dialog_0");
      A_2.a(2131558567, idsByName, "layout/frag_dev_tools_log_info_0", 2131558568, "layout/frag_dev_tools_logging_0");
      A_2.a(2131558569, idsByName, "layout/frag_dev_tools_main_0", 2131558570, "layout/frag_email_managment_0");
      A_2.a(2131558571, idsByName, "layout/frag_hand_replayer_0", 2131558572, "layout/frag_host_0");
      A_2.a(2131558573, idsByName, "layout/frag_join_club_0", 2131558574, "layout/frag_lobby_0");
      A_2.a(2131558575, idsByName, "layout/frag_login_0", 2131558576, "layout/frag_login_new_0");
      A_2.a(2131558577, idsByName, "layout/frag_main_0", 2131558578, "layout/frag_main_clubs_0");
      A_2.a(2131558579, idsByName, "layout/frag_nickname_entry_0", 2131558580, "layout/frag_personal_data_0");
      A_2.a(2131558581, idsByName, "layout/frag_release_notes_0", 2131558582, "layout/frag_remote_config_0");
      A_2.a(2131558583, idsByName, "layout/frag_restore_password_0", 2131558584, "layout/frag_shop_0");
      A_2.a(2131558585, idsByName, "layout/frag_sign_up_0", 2131558586, "layout/frag_sign_up_new_0");
      A_2.a(2131558587, idsByName, "layout/frag_splash_0", 2131558588, "layout/frag_table_0");
      // 2131558590 is skipped between these two ids, so the layout with that id has no entry here.
      A_2.a(2131558589, idsByName, "layout/frag_tables_host_0", 2131558591, "layout/frag_tournament_lobby_host_0");
      A_2.a(2131558592, idsByName, "layout/frag_update_required_0", 2131558593, "layout/frag_welcome_0");
      // After this call the ids jump from 2131558595 to 2131558600. Each gap is a set of layout
      // ids that this table does not index.
      A_2.a(2131558594, idsByName, "layout/game_data_players_skeleton_0", 2131558595, "layout/hero_card_0");
      A_2.a(2131558600, idsByName, "layout/item_follow_info_skeleton_0", 2131558601, "layout/item_queue_player_0");
      A_2.a(2131558602, idsByName, "layout/layout_agent_popup_agent_view_0", 2131558603,
          "layout/layout_agent_popup_balance_view_0");
      A_2.a(2131558604, idsByName, "layout/layout_agent_popup_statistic_view_0", 2131558605,
          "layout/layout_animation_dummies_0");
      A_2.a(2131558606, idsByName, "layout/layout_betslider_0", 2131558607, "layout/layout_chip_0");
      A_2.a(2131558608, idsByName, "layout/layout_club_desc_0", 2131558609,
          "layout/layout_club_details_statistic_block_item_0");
      A_2.a(2131558610, idsByName, "layout/layout_club_details_statistic_item_0", 2131558611,
          "layout/layout_club_has_frozen_0");
      A_2.a(2131558612, idsByName, "layout/layout_club_host_member_details_options_0", 2131558613,
          "layout/layout_club_host_member_details_stats_0");
      A_2.a(2131558614, idsByName, "layout/layout_melvario_member_sorting_popup_menu_0", 2131558615,
          "layout/layout_combination_0");
      A_2.a(2131558616, idsByName, "layout/layout_delete_table_0", 2131558617, "layout/layout_deletetournament_0");
      A_2.a(2131558618, idsByName, "layout/layout_diamonds_0", 2131558619, "layout/layout_filter_0");
      A_2.a(2131558620, idsByName, "layout/layout_filter_seekbar_0", 2131558621, "layout/layout_filter_seekbar_thumb_0");
      A_2.a(2131558622, idsByName, "layout/layout_hand_history_0", 2131558623, "layout/layout_hand_history_skeleton2_0");
      A_2.a(2131558624, idsByName, "layout/layout_hand_history_skeleton4_0", 2131558625,
          "layout/layout_hand_history_skeleton5_0");
      A_2.a(2131558626, idsByName, "layout/layout_hand_history_skeleton6_0", 2131558627, "layout/layout_hero_clubs_0");
      A_2.a(2131558628, idsByName, "layout/layout_hero_seat_0", 2131558629, "layout/layout_hero_seat_namestack_0");
      A_2.a(2131558630, idsByName, "layout/layout_hh_card_0", 2131558631, "layout/layout_hh_card_stack_0");
      A_2.a(2131558632, idsByName, "layout/layout_hh_skeleton_table_cards_0", 2131558633,
          "layout/layout_image_animation_dummy_0");
      A_2.a(2131558634, idsByName, "layout/layout_insurance_button_0", 2131558635,
          "layout/layout_league_club_details_statistic_item_0");
      A_2.a(2131558636, idsByName, "layout/layout_list_item_log_entity_0", 2131558637,
          "layout/layout_lobby_add_new_table_0");
      A_2.a(2131558638, idsByName, "layout/layout_lobby_menu_0", 2131558639, "layout/layout_lobby_multitable_table_0");
      A_2.a(2131558640, idsByName, "layout/layout_manager_group_member_view_0", 2131558641,
          "layout/layout_manager_statistics_chips_item_0");
      A_2.a(2131558642, idsByName, "layout/layout_manager_statistics_info_0", 2131558643,
          "layout/layout_manager_statistics_player_item_0");
      A_2.a(2131558644, idsByName, "layout/layout_manager_statistics_table_item_0", 2131558645,
          "layout/layout_member_balance_0");
      A_2.a(2131558646, idsByName, "layout/layout_member_details_balance_0", 2131558647,
          "layout/layout_member_details_options_0");
      A_2.a(2131558648, idsByName, "layout/layout_member_details_options_item_0", 2131558649,
          "layout/layout_member_details_poker_stats_view_0");
      A_2.a(2131558650, idsByName, "layout/layout_member_details_popup_member_view_0", 2131558651,
          "layout/layout_member_details_popup_statistic_hands_0");
      A_2.a(2131558652, idsByName, "layout/layout_member_details_rating_0", 2131558653,
          "layout/layout_member_details_statistics_view_0");
      A_2.a(2131558654, idsByName, "layout/layout_member_popup_member_view_0", 2131558655,
          "layout/layout_member_popup_statistic_hands_0");
      A_2.a(2131558656, idsByName, "layout/layout_member_popup_statistic_item_0", 2131558657,
          "layout/layout_member_popup_statistic_rake_0");
      A_2.a(2131558658, idsByName, "layout/layout_member_popup_statistic_view_0", 2131558659,
          "layout/layout_member_popup_statistic_winnings_0");
      A_2.a(2131558660, idsByName, "layout/layout_member_rating_0", 2131558661, "layout/layout_members_downline_0");
      A_2.a(2131558662, idsByName, "layout/layout_members_downline_new_0", 2131558663,
          "layout/layout_multitable_table_cards_0");
      A_2.a(2131558664, idsByName, "layout/layout_navbar_0", 2131558665, "layout/layout_navbar_transparent_0");
      A_2.a(2131558666, idsByName, "layout/layout_navbar_with_title_0", 2131558667, "layout/layout_network_error_0");
      A_2.a(2131558668, idsByName, "layout/layout_network_error_new_0", 2131558669,
          "layout/layout_network_error_overlay_0");
      A_2.a(2131558670, idsByName, "layout/layout_personal_data_menu_0", 2131558671, "layout/layout_player_dlg_small_0");
      A_2.a(2131558672, idsByName, "layout/layout_reaction_selector_0", 2131558673,
          "layout/layout_rebuy_count_info_item_0");
      A_2.a(2131558674, idsByName, "layout/layout_rectangle_table_type_0", 2131558675, "layout/layout_round_tab_0");
      A_2.a(2131558676, idsByName, "layout/layout_seat_avatar_0", 2131558677, "layout/layout_seat_card_stack_0");
      A_2.a(2131558678, idsByName, "layout/layout_seat_namestack_0", 2131558679, "layout/layout_self_sticker_selector_0");
      A_2.a(2131558680, idsByName, "layout/layout_side_pot_0", 2131558681, "layout/layout_side_pots_0");
      A_2.a(2131558682, idsByName, "layout/layout_social_networks_0", 2131558683, "layout/layout_spinner_0");
      A_2.a(2131558684, idsByName, "layout/layout_statistic_options_item_0", 2131558685,
          "layout/layout_sticker_animation_dummies_0");
      A_2.a(2131558686, idsByName, "layout/layout_sticker_animation_dummy_0", 2131558688, "layout/layout_table_common_0");
      A_2.a(2131558689, idsByName, "layout/layout_table_list_type_0", 2131558690, "layout/layout_table_menu_0");
      A_2.a(2131558691, idsByName, "layout/layout_table_result_0", 2131558692, "layout/layout_table_result_item_0");
      A_2.a(2131558693, idsByName, "layout/layout_table_result_item_header_0", 2131558694, "layout/layout_table_toast_0");
      A_2.a(2131558695, idsByName, "layout/layout_tech_works_banner_0", 2131558696, "layout/layout_tech_works_main_0");
      A_2.a(2131558697, idsByName, "layout/layout_tech_works_stub_0", 2131558698, "layout/layout_toast_0");
      A_2.a(2131558699, idsByName, "layout/layout_transaction_types_0", 2131558700, "layout/league_clubs_details_0");
      A_2.a(2131558701, idsByName, "layout/league_management_fragment_0", 2131558702, "layout/leaving_club_list_item_0");
      A_2.a(2131558703, idsByName, "layout/list_item_active_date_interval_0", 2131558704,
          "layout/list_item_add_manager_0");
      A_2.a(2131558705, idsByName, "layout/list_item_add_manager_header_0", 2131558706,
          "layout/list_item_add_new_table_type_0");
      A_2.a(2131558707, idsByName, "layout/list_item_area_0", 2131558708, "layout/list_item_avatar_0");
      A_2.a(2131558709, idsByName, "layout/list_item_avatar_section_0", 2131558710, "layout/list_item_club_0");
      A_2.a(2131558711, idsByName, "layout/list_item_club_agent_0", 2131558712,
          "layout/list_item_club_agent_header_caption_0");
      A_2.a(2131558713, idsByName, "layout/list_item_club_avatar_0", 2131558714, "layout/list_item_club_avatars_0");
      A_2.a(2131558715, idsByName, "layout/list_item_club_carousel_0", 2131558716, "layout/list_item_club_cashier_0");
      A_2.a(2131558717, idsByName, "layout/list_item_club_cashier_transaction_0", 2131558718,
          "layout/list_item_club_empty_state_0");
      A_2.a(2131558719, idsByName, "layout/list_item_club_global_0", 2131558720, "layout/list_item_club_league_0");
      A_2.a(2131558721, idsByName, "layout/list_item_club_member_0", 2131558722,
          "layout/list_item_club_member_footer_empty_0");
      A_2.a(2131558723, idsByName, "layout/list_item_club_member_header_members_0", 2131558724,
          "layout/list_item_club_member_header_members_with_selector_0");
      A_2.a(2131558725, idsByName, "layout/list_item_club_member_header_new_0", 2131558726,
          "layout/list_item_club_member_search_item_0");
      A_2.a(2131558727, idsByName, "layout/list_item_clubs_list_footer_empty_0", 2131558728,
          "layout/list_item_daily_reward_0");
      A_2.a(2131558729, idsByName, "layout/list_item_empty_manager_0", 2131558730, "layout/list_item_follow_0");
      A_2.a(2131558731, idsByName, "layout/list_item_game_data_locked_player_0", 2131558732,
          "layout/list_item_game_data_member_0");
      A_2.a(2131558733, idsByName, "layout/list_item_game_data_more_hidden_0", 2131558734,
          "layout/list_item_game_data_other_clubs_header_0");
      A_2.a(2131558735, idsByName, "layout/list_item_hand_history_skeleton2_0", 2131558736,
          "layout/list_item_hand_history_skeleton4_0");
      A_2.a(2131558737, idsByName, "layout/list_item_hand_history_skeleton5_0", 2131558738,
          "layout/list_item_hand_history_skeleton6_0");
      A_2.a(2131558739, idsByName, "layout/list_item_hero_0", 2131558740, "layout/list_item_hero_cards_2_0");
      A_2.a(2131558741, idsByName, "layout/list_item_hero_cards_5_0", 2131558742, "layout/list_item_hero_club_0");
      A_2.a(2131558743, idsByName, "layout/list_item_hero_club_header_0", 2131558744,
          "layout/list_item_hero_clubs_footer_empty_0");
      A_2.a(2131558745, idsByName, "layout/list_item_hero_message_0", 2131558746, "layout/list_item_hh_page_0");
      A_2.a(2131558747, idsByName, "layout/list_item_hh_player_double_board_0", 2131558748,
          "layout/list_item_hh_player_row_0");
      A_2.a(2131558749, idsByName, "layout/list_item_language_0", 2131558750, "layout/list_item_league_club_header_0");
      A_2.a(2131558751, idsByName, "layout/list_item_league_new_club__request_header_0", 2131558752,
          "layout/list_item_manager_0");
      A_2.a(2131558753, idsByName, "layout/list_item_managers_filter_type_0", 2131558754,
          "layout/list_item_message_prepared_0");
      A_2.a(2131558755, idsByName, "layout/list_item_my_message_0", 2131558756, "layout/list_item_public_club_0");
      A_2.a(2131558757, idsByName, "layout/list_item_shop_diamond_0", 2131558758, "layout/list_item_sticker_0");
      A_2.a(2131558759, idsByName, "layout/list_item_table_0", 2131558760, "layout/list_item_tournament_0");
      A_2.a(2131558761, idsByName, "layout/list_item_transaction_date_0", 2131558762,
          "layout/list_item_transaction_league_0");
      // The second id here is 2131558769, not 2131558764. Pairs in one call need not be adjacent
      // ids; only the id-to-tag pairing matters.
      A_2.a(2131558763, idsByName, "layout/list_item_transaction_user_0", 2131558769, "layout/main_activity_0");
      A_2.a(2131558770, idsByName, "layout/manager_filter_item_0", 2131558771, "layout/managers_fragment_0");
      // Another large gap, 2131558772 to 2131558817, lies just before this call. Lookups for
      // layouts in that range get null.
      A_2.a(2131558818, idsByName, "layout/multitable_table_card_0", 2131558825, "layout/pager_item_table_2_0");
      A_2.a(2131558826, idsByName, "layout/pager_item_table_3_0", 2131558827, "layout/pager_item_table_4_0");
      A_2.a(2131558828, idsByName, "layout/pager_item_table_5_0", 2131558829, "layout/pager_item_table_6_0");
      A_2.a(2131558830, idsByName, "layout/pager_item_table_7_0", 2131558831, "layout/pager_item_table_8_0");
      A_2.a(2131558832, idsByName, "layout/pager_item_table_9_0", 2131558833, "layout/pager_item_table_common_0");
      A_2.a(2131558834, idsByName, "layout/pager_item_tournament_0", 2131558835,
          "layout/popup_melvario_transactions_filters_0");
      A_2.a(2131558836, idsByName, "layout/preview_seat_0", 2131558837, "layout/preview_table_2_0");
      A_2.a(2131558838, idsByName, "layout/preview_table_3_0", 2131558839, "layout/preview_table_4_0");
      A_2.a(2131558840, idsByName, "layout/preview_table_5_0", 2131558841, "layout/preview_table_6_0");
      A_2.a(2131558842, idsByName, "layout/preview_table_7_0", 2131558843, "layout/preview_table_8_0");
      A_2.a(2131558844, idsByName, "layout/preview_table_9_0", 2131558845, "layout/queue_notification_layout_0");
      A_2.a(2131558846, idsByName, "layout/round_action_button_0", 2131558847, "layout/same_seat_player_lits_item_0");
      A_2.a(2131558848, idsByName, "layout/seat_0", 2131558849, "layout/seat_dealer_overlay_0");
      // 2131558850 through 2131558852 are absent, so those layouts are not reachable by tag.
      A_2.a(2131558853, idsByName, "layout/shadowed_notification_0", 2131558854, "layout/shop_dialog_0");
      A_2.a(2131558855, idsByName, "layout/shop_type_0", 2131558856, "layout/skeleton_carousel_0");
      A_2.a(2131558857, idsByName, "layout/skeleton_cashier_member_0", 2131558858,
          "layout/skeleton_cashier_member_transaction_0");
      A_2.a(2131558859, idsByName, "layout/skeleton_club_0", 2131558860, "layout/skeleton_melvario_agents_0");
      A_2.a(2131558861, idsByName, "layout/skeleton_melvario_club_details_game_0", 2131558862,
          "layout/skeleton_melvario_members_0");
      A_2.a(2131558863, idsByName, "layout/skeleton_melvario_transactions_0", 2131558864,
          "layout/skeleton_clubs_filters_0");
      A_2.a(2131558865, idsByName, "layout/skeleton_default_0", 2131558866, "layout/skeleton_follow_info_0");
      A_2.a(2131558867, idsByName, "layout/skeleton_list_item_club_0", 2131558868,
          "layout/skeleton_list_item_club_details_game_0");
      A_2.a(2131558869, idsByName, "layout/skeleton_list_item_club_league_0", 2131558870,
          "layout/skeleton_list_item_club_member_0");
      A_2.a(2131558871, idsByName, "layout/skeleton_list_item_club_new_member_0", 2131558872,
          "layout/skeleton_list_item_tournament_0");
      A_2.a(2131558873, idsByName, "layout/skeleton_list_item_transaction_0", 2131558874,
          "layout/skeleton_list_items_club_0");
      A_2.a(2131558875, idsByName, "layout/skeleton_list_items_club_host_members_0", 2131558876,
          "layout/skeleton_list_items_club_league_0");
      A_2.a(2131558877, idsByName, "layout/skeleton_table_0", 2131558878, "layout/skeleton_tournament_filters_0");
      A_2.a(2131558879, idsByName, "layout/skeleton_tournament_list_0", 2131558880, "layout/skeleton_tournament_wallet_0");
      A_2.a(2131558881, idsByName, "layout/skeleton_user_info_0", 2131558882, "layout/sticker_fragment_0");
      A_2.a(2131558883, idsByName, "layout/sticker_pager_widget_0", 2131558884, "layout/support_info_view_0");
      // 2131558885 is skipped, so the layout with that id is not reachable by tag either.
      A_2.a(2131558886, idsByName, "layout/table_chunk_board_cards_0", 2131558887, "layout/table_chunk_hero_cards_0");
      A_2.a(2131558888, idsByName, "layout/table_interval_buttons_0", 2131558889, "layout/table_layout_2_0");
      A_2.a(2131558890, idsByName, "layout/table_layout_3_0", 2131558891, "layout/table_layout_4_0");
      A_2.a(2131558892, idsByName, "layout/table_layout_5_0", 2131558893, "layout/table_layout_6_0");
      A_2.a(2131558894, idsByName, "layout/table_layout_7_0", 2131558895, "layout/table_layout_8_0");
      A_2.a(2131558896, idsByName, "layout/table_layout_9_0", 2131558897, "layout/table_tournament_interval_buttons_0");
      A_2.a(2131558898, idsByName, "layout/table_turbo_interval_button_0", 2131558899, "layout/time_interval_buttons_0");
      A_2.a(2131558900, idsByName, "layout/user_follow_info_0", 2131558901, "layout/user_info_color_tag_0");
      A_2.a(2131558902, idsByName, "layout/user_info_follow_tooltip_0", 2131558903, "layout/user_info_poker_stats_0");
      A_2.a(2131558904, idsByName, "layout/user_notes_color_tag_0", 2131558905, "layout/user_notes_dialog_0");
      // The last tag has no partner for a two-entry call, so it is added with a plain put. Adding
      // a new tag means either pairing it into a helper call or putting it alone like this. A
      // duplicate tag would silently overwrite the earlier id, because HashMap.put replaces
      // existing keys.
      idsByName.put("layout/user_stats_info_0", 2131558906);
    }
  }
}
