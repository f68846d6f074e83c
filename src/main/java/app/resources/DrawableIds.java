/*
 * Maps drawable names to fixed int ids, each a public static final field initialized from a
 * literal and therefore a compile-time constant. Java copies such constants into every class that
 * reads them, so a changed value here takes effect only after those reading classes are recompiled
 * too. Every value shares the high half 0x7f08 and the values rise strictly in declaration order,
 * so no two fields hold the same id. There are no methods, no mutable state and no call order; the
 * class only supplies names for numbers.
 */
package app.resources;

/**
 * Abstract and holding only static fields, so callers use it as a namespace and write
 * DrawableIds.name without an instance. Its 0x7f08 prefix differs from the 0x7f10 of ColorIds, the
 * 0x7f0a of ViewIds and the 0x7f02 of StateListDrawables, so no id here equals one declared in
 * those classes.
 */
public abstract class DrawableIds {

    /**
     * Lowest value in the class: 0x7f080056 is 2131230806 in decimal, which is the form a log of
     * the raw int shows. The top byte 0x7f leaves the sign bit clear, so this value and every
     * later one is positive.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080056;

    public final static int abc_action_bar_item_background_material = 0x7f080057;

    public final static int abc_btn_borderless_material = 0x7f080058;

    /**
     * The following value skips one: 0x7f080059 here, 0x7f08005b on the next field. The ids are
     * not contiguous, so an id must never be computed by adding an offset to a neighbour's id.
     */
    public final static int abc_btn_check_material = 0x7f080059;

    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08005b;

    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08005c;

    public final static int abc_btn_colored_material = 0x7f08005d;

    public final static int abc_btn_default_mtrl_shape = 0x7f08005e;

    public final static int abc_btn_radio_material = 0x7f08005f;

    /**
     * The _000 and _015 suffixes belong only to the names; the two values 0x7f080061 and
     * 0x7f080062 differ by 1, not by 15, so the suffix is not an offset.
     */
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080061;

    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080062;

    /**
     * Likewise _00001 and _00012 sit on adjacent values 0x7f080063 and 0x7f080064, whatever the
     * suffix digits suggest.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080063;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080064;

    public final static int abc_cab_background_internal_bg = 0x7f080065;

    public final static int abc_cab_background_top_material = 0x7f080066;

    public final static int abc_cab_background_top_mtrl_alpha = 0x7f080067;

    public final static int abc_control_background_material = 0x7f080068;

    public final static int abc_dialog_material_background = 0x7f080069;

    public final static int abc_edit_text_material = 0x7f08006a;

    public final static int abc_ic_ab_back_material = 0x7f08006b;

    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08006c;

    public final static int abc_ic_clear_material = 0x7f08006d;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08006e;

    public final static int abc_ic_go_search_api_material = 0x7f08006f;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080070;

    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080071;

    public final static int abc_ic_menu_overflow_material = 0x7f080072;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080073;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080074;

    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080075;

    public final static int abc_ic_search_api_material = 0x7f080076;

    public final static int abc_ic_voice_search_api_material = 0x7f080077;

    public final static int abc_item_background_holo_dark = 0x7f080078;

    public final static int abc_item_background_holo_light = 0x7f080079;

    public final static int abc_list_divider_material = 0x7f08007a;

    public final static int abc_list_divider_mtrl_alpha = 0x7f08007b;

    public final static int abc_list_focused_holo = 0x7f08007c;

    public final static int abc_list_longpressed_holo = 0x7f08007d;

    public final static int abc_list_pressed_holo_dark = 0x7f08007e;

    public final static int abc_list_pressed_holo_light = 0x7f08007f;

    /**
     * The dark and light variants take neighbouring values (0x7f080080, 0x7f080081), but the
     * pairing exists only in the names; nothing in the class links the two.
     */
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f080080;

    public final static int abc_list_selector_background_transition_holo_light = 0x7f080081;

    public final static int abc_list_selector_disabled_holo_dark = 0x7f080082;

    public final static int abc_list_selector_disabled_holo_light = 0x7f080083;

    public final static int abc_list_selector_holo_dark = 0x7f080084;

    public final static int abc_list_selector_holo_light = 0x7f080085;

    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080086;

    public final static int abc_popup_background_mtrl_mult = 0x7f080087;

    public final static int abc_ratingbar_indicator_material = 0x7f080088;

    public final static int abc_ratingbar_material = 0x7f080089;

    public final static int abc_ratingbar_small_material = 0x7f08008a;

    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08008b;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008c;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008d;

    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f08008e;

    public final static int abc_scrubber_track_mtrl_alpha = 0x7f08008f;

    public final static int abc_seekbar_thumb_material = 0x7f080090;

    public final static int abc_seekbar_tick_mark_material = 0x7f080091;

    public final static int abc_seekbar_track_material = 0x7f080092;

    public final static int abc_spinner_mtrl_am_alpha = 0x7f080093;

    public final static int abc_spinner_textfield_background_material = 0x7f080094;

    /**
     * The value jumps from 0x7f080094 on the previous field to 0x7f080097 here, a gap of three,
     * even though the two names sort next to each other.
     */
    public final static int abc_switch_thumb_material = 0x7f080097;

    public final static int abc_switch_track_mtrl_alpha = 0x7f080098;

    public final static int abc_tab_indicator_material = 0x7f080099;

    public final static int abc_tab_indicator_mtrl_alpha = 0x7f08009a;

    public final static int abc_text_cursor_material = 0x7f08009b;

    /**
     * Gap of four after abc_text_cursor_material: 0x7f08009b to 0x7f08009f. The underscore in
     * text_cursor is below the f of textfield in ASCII, which matches the rising values.
     */
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f08009f;

    public final static int abc_textfield_default_mtrl_alpha = 0x7f0800a0;

    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a1;

    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f0800a2;

    public final static int abc_textfield_search_material = 0x7f0800a3;

    public final static int abc_vector_test = 0x7f0800a4;

    /**
     * The hey_ run starts at 0x7f0800ce, 42 above the 0x7f0800a4 of the previous field, and from
     * here runs without gaps through hey_yes at 0x7f080132, 101 fields on 101 consecutive values.
     */
    public final static int hey_accept_deny_dialog_negative_bg = 0x7f0800ce;

    public final static int hey_accept_deny_dialog_positive_bg = 0x7f0800cf;

    public final static int hey_action_negative_bg = 0x7f0800d0;

    public final static int hey_action_positive_bg = 0x7f0800d1;

    public final static int hey_arrow = 0x7f0800d2;

    public final static int hey_back = 0x7f0800d3;

    public final static int hey_button_background = 0x7f0800d4;

    public final static int hey_button_pressed = 0x7f0800d5;

    public final static int hey_button_shape = 0x7f0800d6;

    public final static int hey_button_unpressed = 0x7f0800d7;

    public final static int hey_cancel_button = 0x7f0800d8;

    public final static int hey_card_large = 0x7f0800d9;

    public final static int hey_card_normal = 0x7f0800da;

    public final static int hey_card_small = 0x7f0800db;

    public final static int hey_checkbox_off = 0x7f0800dc;

    public final static int hey_checkbox_off_disable = 0x7f0800dd;

    public final static int hey_checkbox_on = 0x7f0800de;

    public final static int hey_checkbox_on_disable = 0x7f0800df;

    public final static int hey_checkbox_state = 0x7f0800e0;

    public final static int hey_colon = 0x7f0800e1;

    public final static int hey_common_selector = 0x7f0800e2;

    public final static int hey_confirm_button = 0x7f0800e3;

    public final static int hey_controller_selected = 0x7f0800e4;

    public final static int hey_controller_unselected = 0x7f0800e5;

    public final static int hey_controller_view_bg = 0x7f0800e6;

    public final static int hey_cursor = 0x7f0800e7;

    public final static int hey_default_loadding = 0x7f0800e8;

    public final static int hey_dialog_bg = 0x7f0800e9;

    public final static int hey_download_bg = 0x7f0800ea;

    public final static int hey_download_downloadding_disable = 0x7f0800eb;

    public final static int hey_download_downloading = 0x7f0800ec;

    public final static int hey_download_idle = 0x7f0800ed;

    public final static int hey_download_idle_disable = 0x7f0800ee;

    public final static int hey_edit_bg = 0x7f0800ef;

    public final static int hey_favorite = 0x7f0800f0;

    public final static int hey_gradient = 0x7f0800f1;

    public final static int hey_hangup = 0x7f0800f2;

    public final static int hey_ic_cc_checkmark = 0x7f0800f3;

    public final static int hey_ic_cc_clear = 0x7f0800f4;

    public final static int hey_large_picker_foreground = 0x7f0800f5;

    public final static int hey_launcher_background = 0x7f0800f6;

    public final static int hey_launcher_foreground = 0x7f0800f7;

    public final static int hey_list_item_ripple = 0x7f0800f8;

    public final static int hey_listitem_default_background = 0x7f0800f9;

    public final static int hey_loadding = 0x7f0800fa;

    public final static int hey_lock = 0x7f0800fb;

    public final static int hey_msg = 0x7f0800fc;

    public final static int hey_mute = 0x7f0800fd;

    public final static int hey_no = 0x7f0800fe;

    public final static int hey_normal_picker_foreground = 0x7f0800ff;

    public final static int hey_off = 0x7f080100;

    public final static int hey_on = 0x7f080101;

    public final static int hey_page_indicator_dot = 0x7f080102;

    public final static int hey_page_indicator_dot_stroke = 0x7f080103;

    public final static int hey_pageindicator_bg = 0x7f080104;

    public final static int hey_phone = 0x7f080105;

    public final static int hey_picked = 0x7f080106;

    /**
     * Picker-related names are scattered because values follow name order and not any grouping:
     * hey_picker_large is 0x7f080107, while hey_large_picker_foreground is 0x7f0800f5 and
     * hey_small_picker_foreground is 0x7f080115.
     */
    public final static int hey_picker_large = 0x7f080107;

    public final static int hey_picker_nomral_picked = 0x7f080108;

    public final static int hey_picker_nomral_unpicked = 0x7f080109;

    public final static int hey_picker_normal_fg = 0x7f08010a;

    public final static int hey_picker_small_fg = 0x7f08010b;

    public final static int hey_picker_small_picked = 0x7f08010c;

    public final static int hey_picker_small_unpicked = 0x7f08010d;

    public final static int hey_progress = 0x7f08010e;

    public final static int hey_progress_circle = 0x7f08010f;

    public final static int hey_radio_bg = 0x7f080110;

    public final static int hey_radio_off = 0x7f080111;

    public final static int hey_radio_on = 0x7f080112;

    public final static int hey_seekbar_drawable = 0x7f080113;

    public final static int hey_selected_black = 0x7f080114;

    public final static int hey_small_picker_foreground = 0x7f080115;

    public final static int hey_switch_off = 0x7f080116;

    public final static int hey_switch_off_disable = 0x7f080117;

    public final static int hey_switch_on = 0x7f080118;

    public final static int hey_switch_on_disable = 0x7f080119;

    public final static int hey_sys_icon_volume_add = 0x7f08011a;

    public final static int hey_sys_icon_volume_down = 0x7f08011b;

    public final static int hey_text_view_background = 0x7f08011c;

    public final static int hey_textcolor_selector = 0x7f08011d;

    public final static int hey_theme_check_on = 0x7f08011e;

    public final static int hey_theme_off = 0x7f08011f;

    public final static int hey_theme_off_disable = 0x7f080120;

    public final static int hey_theme_on_disable = 0x7f080121;

    public final static int hey_toast_bg = 0x7f080122;

    public final static int hey_unit_shape = 0x7f080123;

    public final static int hey_unpicked = 0x7f080124;

    public final static int hey_volume = 0x7f080125;

    /**
     * hey_volume_add (0x7f080126), hey_volumeadd (0x7f080128) and hey_sys_icon_volume_add
     * (0x7f08011a) are three separate ids; swapping one name for a look-alike still compiles but
     * yields a different id.
     */
    public final static int hey_volume_add = 0x7f080126;

    public final static int hey_volume_down = 0x7f080127;

    /**
     * Differs from hey_volume_add only by the underscore; the values 0x7f080126 and 0x7f080128 are
     * two apart because hey_volume_down at 0x7f080127 sorts between them, '_' being below 'a' in
     * ASCII.
     */
    public final static int hey_volumeadd = 0x7f080128;

    public final static int hey_volumedown = 0x7f080129;

    /**
     * The five thumb widths 14w to 18w take consecutive values 0x7f08012a to 0x7f08012e; the width
     * digits in the names do not appear in the values.
     */
    public final static int hey_watch_switch_thumb_mtrl_14w = 0x7f08012a;

    public final static int hey_watch_switch_thumb_mtrl_15w = 0x7f08012b;

    public final static int hey_watch_switch_thumb_mtrl_16w = 0x7f08012c;

    public final static int hey_watch_switch_thumb_mtrl_17w = 0x7f08012d;

    public final static int hey_watch_switch_thumb_mtrl_18w = 0x7f08012e;

    public final static int hey_watch_switch_track_mtrl = 0x7f08012f;

    public final static int hey_wearos_switch_thumb = 0x7f080130;

    public final static int hey_wifi = 0x7f080131;

    public final static int hey_yes = 0x7f080132;

    /**
     * Lies 22 above hey_yes (0x7f080132). The names hey_loadding, ic_loadding and loading look
     * alike but hold three distinct values, 0x7f0800fa, 0x7f080148 and 0x7f080156.
     */
    public final static int ic_loadding = 0x7f080148;

    public final static int loading = 0x7f080156;

    /**
     * Here name and value happen to line up: loading1 is 0x7f080157, exactly one above loading,
     * which follows from sort order and is not a rule to rely on.
     */
    public final static int loading1 = 0x7f080157;

    public final static int more_info = 0x7f080162;

    /**
     * Twelve notification entries run without gaps from 0x7f08016e to 0x7f080179, ending with
     * notify_panel_notification_icon_bg.
     */
    public final static int notification_action_background = 0x7f08016e;

    public final static int notification_bg = 0x7f08016f;

    public final static int notification_bg_low = 0x7f080170;

    public final static int notification_bg_low_normal = 0x7f080171;

    public final static int notification_bg_low_pressed = 0x7f080172;

    public final static int notification_bg_normal = 0x7f080173;

    public final static int notification_bg_normal_pressed = 0x7f080174;

    public final static int notification_icon_background = 0x7f080175;

    public final static int notification_template_icon_bg = 0x7f080176;

    public final static int notification_template_icon_low_bg = 0x7f080177;

    public final static int notification_tile_bg = 0x7f080178;

    public final static int notify_panel_notification_icon_bg = 0x7f080179;

    /**
     * switch_loading through switch_track_watch_default_dark occupy 0x7f08017d to 0x7f080180 with
     * no gaps.
     */
    public final static int switch_loading = 0x7f08017d;

    public final static int switch_thumb_watch_default_dark = 0x7f08017e;

    public final static int switch_thumb_watch_default_dark_anim = 0x7f08017f;

    public final static int switch_track_watch_default_dark = 0x7f080180;

    /**
     * Two-value gap before this field: 0x7f080180 above, 0x7f080183 here.
     */
    public final static int tooltip_frame_dark = 0x7f080183;

    public final static int tooltip_frame_light = 0x7f080184;

    /**
     * The unprefixed watch_switch_thumb_mtrl_14w is 0x7f080185, not the 0x7f08012a of
     * hey_watch_switch_thumb_mtrl_14w; the names share a suffix, the ids share nothing.
     */
    public final static int watch_switch_thumb_mtrl_14w = 0x7f080185;

    public final static int watch_switch_thumb_mtrl_15w = 0x7f080186;

    public final static int watch_switch_thumb_mtrl_16w = 0x7f080187;

    public final static int watch_switch_thumb_mtrl_17w = 0x7f080188;

    public final static int watch_switch_thumb_mtrl_18w = 0x7f080189;

    /**
     * Highest value in the class, 0x7f08018a or 2131231114 in decimal, so the ids span 308 values
     * above the first one, 0x7f080056, with the gaps noted above.
     */
    public final static int watch_switch_track_mtrl = 0x7f08018a;

}
