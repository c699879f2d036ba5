package com.selvenor;

/**
 * Resource ids for the drawables this library can reference, one int constant per drawable. Each
 * value packs a package byte, a type byte and an entry index: 0x7f080006 has package 0x7f, type
 * 0x08 for drawables and entry 0x0006. Every id here shares the 0x7f08 prefix, so a value with
 * another prefix in this class would point into a different resource type. Entry numbers rise with
 * the names' sorted order and skip values such as 0x5c, 0x5d and 0x6e, so no constant should be
 * renumbered by hand to close a gap; the values must match the compiled resource table they index.
 */
public final class R$drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    public static final int abc_vector_test = 0x7f080059;
    public static final int avd_hide_password = 0x7f08005a;
    public static final int avd_show_password = 0x7f08005b;
    public static final int design_bottom_navigation_item_background = 0x7f08005e;
    public static final int design_fab_background = 0x7f08005f;
    public static final int design_ic_visibility = 0x7f080060;
    public static final int design_ic_visibility_off = 0x7f080061;
    public static final int design_password_eye = 0x7f080062;
    public static final int design_snackbar_background = 0x7f080063;
    public static final int ic_mtrl_chip_checked_black = 0x7f080065;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080066;
    public static final int ic_mtrl_chip_close_circle = 0x7f080067;
    public static final int loading_animation_progress = 0x7f08006c;
    public static final int loading_error = 0x7f08006d;
    public static final int miui_back_drawable = 0x7f080071;
    public static final int miui_thumb_drawable = 0x7f080072;
    public static final int mtrl_snackbar_background = 0x7f080073;
    public static final int mtrl_tabs_default_indicator = 0x7f080074;
    public static final int navigation_empty_icon = 0x7f080075;
    public static final int notification_action_background = 0x7f080076;
    public static final int notification_bg = 0x7f080077;
    public static final int notification_bg_low = 0x7f080078;
    public static final int notification_bg_low_normal = 0x7f080079;
    public static final int notification_bg_low_pressed = 0x7f08007a;
    public static final int notification_bg_normal = 0x7f08007b;
    public static final int notification_bg_normal_pressed = 0x7f08007c;
    public static final int notification_icon_background = 0x7f08007d;
    public static final int notification_template_icon_bg = 0x7f08007e;
    public static final int notification_template_icon_low_bg = 0x7f08007f;
    public static final int notification_tile_bg = 0x7f080080;
    public static final int notify_panel_notification_icon_bg = 0x7f080081;
    /**
     * The twelve progress_loading entries hold consecutive ids from 0x7f080082 to 0x7f08008d, so
     * numbered frames can be told apart by id offset only while this ordering holds.
     */
    public static final int progress_loading01 = 0x7f080082;
    public static final int progress_loading02 = 0x7f080083;
    public static final int progress_loading03 = 0x7f080084;
    public static final int progress_loading04 = 0x7f080085;
    public static final int progress_loading05 = 0x7f080086;
    public static final int progress_loading06 = 0x7f080087;
    public static final int progress_loading07 = 0x7f080088;
    public static final int progress_loading08 = 0x7f080089;
    public static final int progress_loading09 = 0x7f08008a;
    public static final int progress_loading10 = 0x7f08008b;
    public static final int progress_loading11 = 0x7f08008c;
    public static final int progress_loading12 = 0x7f08008d;
    public static final int progressbar = 0x7f08008e;
    public static final int selector_activityitem = 0x7f080091;
    public static final int selector_app_submit_corners5 = 0x7f080092;
    public static final int selector_cancel_corners5 = 0x7f080093;
    /**
     * No initializer here, unlike the fields around it; the static block at the end of the class
     * assigns it. Because the value is set at class initialization rather than written inline, the
     * Java compiler does not copy it into other classes as a compile-time constant, and code that
     * reads it loads this class. The assigned id, 0x7f080094, sits between its neighbours'
     * 0x7f080093 and 0x7f080096 just as for the inline ones.
     */
    public static final int selector_dialog_left_corners20;
    /**
     * Assigned in the static block as 0x7f080095, one after the left variant, keeping the sorted
     * id order.
     */
    public static final int selector_dialog_right_corners20;
    public static final int selector_dialog_single_corners = 0x7f080096;
    /**
     * Assigned in the static block as 0x7f080097, between selector_dialog_single_corners at
     * 0x7f080096 and selector_submit at 0x7f080098.
     */
    public static final int selector_dialog_single_corners20;
    public static final int selector_submit = 0x7f080098;
    public static final int selector_submit_corners5 = 0x7f080099;
    public static final int selector_submit_translucent_corners5 = 0x7f08009a;
    public static final int shape_app_submit_corners5_false = 0x7f08009b;
    public static final int shape_app_submit_corners5_true = 0x7f08009c;
    public static final int shape_cancel_corners5_false = 0x7f0800a0;
    public static final int shape_cancel_corners5_true = 0x7f0800a1;
    public static final int shape_dialog_bg_corners20_false = 0x7f0800a2;
    public static final int shape_dialog_bg_corners20_true = 0x7f0800a3;
    public static final int shape_dialog_bg_corners_false = 0x7f0800a4;
    public static final int shape_dialog_bg_corners_true = 0x7f0800a5;
    public static final int shape_dialog_bottom_corners10 = 0x7f0800a6;
    public static final int shape_dialog_left_corners10_false = 0x7f0800a7;
    public static final int shape_dialog_left_corners10_true = 0x7f0800a8;
    public static final int shape_dialog_right_corners10_false = 0x7f0800a9;
    public static final int shape_dialog_right_corners10_true = 0x7f0800aa;
    public static final int shape_dialog_top_corners10 = 0x7f0800ab;
    public static final int shape_item_bg_corners5 = 0x7f0800b1;
    public static final int shape_solid_app_theme_gray_bg_one_corners10 = 0x7f0800bb;
    public static final int shape_solid_app_theme_gray_dark_two_corners5 = 0x7f0800be;
    public static final int shape_solid_translucent_corners10 = 0x7f0800bf;
    public static final int shape_solid_translucent_corners5 = 0x7f0800c0;
    public static final int shape_solid_white_corners10 = 0x7f0800c1;
    public static final int shape_solid_white_corners5 = 0x7f0800c2;
    public static final int shape_submit_corners5_false = 0x7f0800cb;
    public static final int shape_submit_corners5_true = 0x7f0800cc;
    public static final int shape_submit_false = 0x7f0800cd;
    public static final int shape_submit_true = 0x7f0800ce;
    public static final int shape_textcursordrawable = 0x7f0800cf;
    public static final int smoothlistview_arrow = 0x7f0800d2;
    /**
     * The id jumps from 0x7f0800d2 to 0x7f08011e here; entries in between have no constants in
     * this class.
     */
    public static final int success = 0x7f08011e;
    public static final int tooltip_frame_dark = 0x7f080123;
    public static final int tooltip_frame_light = 0x7f080124;

    static {
        selector_dialog_left_corners20 = 0x7f080094;
        selector_dialog_right_corners20 = 0x7f080095;
        selector_dialog_single_corners20 = 0x7f080097;
    }

    /**
     * Private constructor: the class holds only static ids and is never instantiated.
     */
    private R$drawable() {}
}
