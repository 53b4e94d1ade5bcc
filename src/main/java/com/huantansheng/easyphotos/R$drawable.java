/*
 * Holds the integer IDs of drawable resources as static constants, so code can name a drawable by
 * field instead of looking it up by string at run time. Each value is meant for Android APIs that
 * take a drawable resource ID, such as Resources.getDrawable or ImageView.setImageResource. The
 * type has no state and no methods beyond the constants, so no call order applies. The fields
 * appear in name order, and their values rise strictly with that order, so no two fields share an
 * ID.
 */
package com.huantansheng.easyphotos;

/**
 * The class is final and its constructor is private, so it only serves as a namespace for the
 * constants. Because every field is a static final int with a constant initializer, Java inlines
 * each value into the code that reads it. If a value here changes, any class compiled earlier
 * keeps the old number until that class is recompiled too.
 */
public final class R$drawable {
  /**
   * Every value in the class has the same high half, 0x7f08, so only the low 16 bits tell the
   * entries apart. Because the fields are compile-time constants, they can be used directly as
   * case labels in a switch over a drawable ID.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * The IDs have gaps. The field above is 0x7f080045 and this one is 0x7f080048, a step of 3, so
   * adding one to an ID does not reach the next field. Never derive one drawable's ID from
   * another's by arithmetic.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * This is another gap, from 0x7f08004c to 0x7f080050, a step of 4. It shows again that
   * neighbouring fields are not numbered consecutively.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * These two entries sit at 0x7f080056 and 0x7f080057, consecutive values with no gap between
   * them. Even so, they should still be referenced by name rather than by offset.
   */
  public static final int avd_hide_password = 0x7f080056;

  public static final int avd_show_password = 0x7f080057;

  /**
   * The entries ending in _easy_photos sit among the other fields in plain name order. They are
   * not kept in a separate block, so a new entry of this kind is placed by its name, not grouped
   * with the others like it.
   */
  public static final int bg_dialog_album_items_background_easy_photos = 0x7f080059;

  public static final int bg_dialog_loading_easy_photos = 0x7f08005a;

  public static final int bg_menu_done_easy_photos = 0x7f08005b;

  public static final int bg_second_level_menu_easy_photos = 0x7f08005e;

  public static final int bg_seek_bar_alpha_easy_photos = 0x7f08005f;

  public static final int bg_select_false_easy_photos = 0x7f080060;

  public static final int bg_select_false_unable_easy_photos = 0x7f080061;

  public static final int bg_select_true_easy_photos = 0x7f080062;

  public static final int bg_selected_frame_easy_photos = 0x7f080063;

  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f080064;

  public static final int bg_text_sticker_editor_easy_photos = 0x7f080065;

  /**
   * The checked, unchecked and transition entries each get their own ID. A view that switches
   * between states has to be given the ID for each state it shows.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080066;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080067;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080068;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080069;

  public static final int btn_radio_off_mtrl = 0x7f08006a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006b;

  public static final int btn_radio_on_mtrl = 0x7f08006c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006d;

  /**
   * From 0x7f08006d to 0x7f080070 is a step of 3, so this group does not follow on directly from
   * the btn_ entries above.
   */
  public static final int design_fab_background = 0x7f080070;

  public static final int design_ic_visibility = 0x7f080071;

  public static final int design_ic_visibility_off = 0x7f080072;

  public static final int design_password_eye = 0x7f080073;

  public static final int design_snackbar_background = 0x7f080074;

  /**
   * The ic_ entries run in name order from here. A value for one colour or action cannot be found
   * by counting from another, because the range has gaps, for example from 0x7f08007c to
   * 0x7f080085.
   */
  public static final int ic_album_item_choose_easy_photos = 0x7f080078;

  public static final int ic_album_items_name_easy_photos = 0x7f080079;

  public static final int ic_arrow_back_easy_photos = 0x7f08007a;

  public static final int ic_arrow_down_easy_photos = 0x7f08007b;

  public static final int ic_arrow_up_easy_photos = 0x7f08007c;

  public static final int ic_black_easy_photos = 0x7f080085;

  public static final int ic_blue_easy_photos = 0x7f080086;

  public static final int ic_camera_easy_photos = 0x7f080088;

  public static final int ic_clear_easy_photos = 0x7f080089;

  public static final int ic_cyan_easy_photos = 0x7f08008b;

  /**
   * Keep this name exactly as written when referring to it. A reference spelled any other way
   * names no field and will not compile.
   */
  public static final int ic_delete_easyy_photos = 0x7f08008c;

  public static final int ic_edit_easy_photos = 0x7f08008d;

  public static final int ic_gray_easy_photos = 0x7f08008e;

  public static final int ic_green_easy_photos = 0x7f08008f;

  /**
   * This group starts at 0x7f080096 after ic_green_easy_photos at 0x7f08008f. Entries with mtrl in
   * the name are mixed in with the ic_ names by name order, not kept in a group of their own.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080096;

  public static final int ic_mtrl_chip_checked_black = 0x7f080097;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080098;

  public static final int ic_mtrl_chip_close_circle = 0x7f080099;

  public static final int ic_notifications_easy_photos = 0x7f08009a;

  public static final int ic_orange_easy_photos = 0x7f08009b;

  public static final int ic_play_easy_photos = 0x7f08009c;

  public static final int ic_purple_easy_photos = 0x7f08009d;

  public static final int ic_puzzle_corner_easy_photos = 0x7f08009e;

  public static final int ic_puzzle_flip_easy_photos = 0x7f08009f;

  public static final int ic_puzzle_mirror_easy_photos = 0x7f0800a0;

  public static final int ic_puzzle_padding_easy_photos = 0x7f0800a1;

  public static final int ic_puzzle_replace_easy_photos = 0x7f0800a2;

  public static final int ic_puzzle_rotate_easy_photos = 0x7f0800a3;

  public static final int ic_red_easy_photos = 0x7f0800a4;

  public static final int ic_selector_easy_photos = 0x7f0800a5;

  public static final int ic_selector_true_easy_photos = 0x7f0800a6;

  public static final int ic_settings_easy_photos = 0x7f0800a7;

  public static final int ic_white_easy_photos = 0x7f0800a8;

  /**
   * This name must also be used exactly as it stands in any code that references it.
   */
  public static final int ic_yelow_easy_photos = 0x7f0800a9;

  /**
   * This jump is the largest in the class. From ic_yelow_easy_photos at 0x7f0800a9 to 0x7f0801c4
   * the low half rises by 0x11b, which is 283. No field here uses any value in that range.
   */
  public static final int mtrl_dialog_background = 0x7f0801c4;

  public static final int mtrl_dropdown_arrow = 0x7f0801c5;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801c6;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801c7;

  public static final int mtrl_ic_cancel = 0x7f0801c8;

  public static final int mtrl_ic_error = 0x7f0801c9;

  public static final int mtrl_popupmenu_background = 0x7f0801cb;

  public static final int mtrl_tabs_default_indicator = 0x7f0801cd;

  /**
   * This value is 0x7f0801ce and the one before it is 0x7f0801cd. The step is 1 here, while
   * elsewhere the steps vary, so the spacing between fields follows no fixed rule.
   */
  public static final int navigation_empty_icon = 0x7f0801ce;

  /**
   * The notification entries run at consecutive values from 0x7f0801cf through 0x7f0801d9 as
   * listed. Code should still use each field by name instead of relying on that run.
   */
  public static final int notification_action_background = 0x7f0801cf;

  public static final int notification_bg = 0x7f0801d0;

  public static final int notification_bg_low = 0x7f0801d1;

  public static final int notification_bg_low_normal = 0x7f0801d2;

  public static final int notification_bg_low_pressed = 0x7f0801d3;

  public static final int notification_bg_normal = 0x7f0801d4;

  public static final int notification_bg_normal_pressed = 0x7f0801d5;

  public static final int notification_icon_background = 0x7f0801d6;

  public static final int notification_template_icon_bg = 0x7f0801d7;

  public static final int notification_template_icon_low_bg = 0x7f0801d8;

  public static final int notification_tile_bg = 0x7f0801d9;

  public static final int notify_panel_notification_icon_bg = 0x7f0801da;

  /**
   * This is the last value in the 0x7f0801xx range before a jump to 0x7f08023b for the next field.
   */
  public static final int progress_bar_easy_photos = 0x7f0801db;

  /**
   * After 0x7f0801db the values resume at 0x7f08023b. As at the other gaps, IDs between those two
   * values belong to no field here.
   */
  public static final int test_custom_background = 0x7f08023b;

  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f08023e;

  /**
   * The two tooltip frames sit at consecutive values, 0x7f08023f and 0x7f080240. The second one is
   * the highest value in the class.
   */
  public static final int tooltip_frame_dark = 0x7f08023f;

  public static final int tooltip_frame_light = 0x7f080240;

  /**
   * The private constructor has an empty body. It exists only so that code outside this class
   * cannot create an instance, which would carry nothing, since all fields are static.
   */
  private R$drawable() {
  }
}
