package com.selvenor;

/**
 * Resource ids of this library, one nested class per resource type. The values are pinned in
 * src/main/res/values/public.xml; the nested classes that name app-side resources take the ids
 * aapt2 gives them.
 */
public final class R {
    private R() {}

    /**
     * Resource ids for the drawables this library can reference, one int constant per drawable. Each
     * value packs a package byte, a type byte and an entry index: 0x7f080006 has package 0x7f, type
     * 0x08 for drawables and entry 0x0006. Every id here shares the 0x7f08 prefix, so a value with
     * another prefix in this class would point into a different resource type. Entry numbers rise with
     * the names' sorted order and skip values such as 0x5c, 0x5d and 0x6e, so no constant should be
     * renumbered by hand to close a gap; the values must match the compiled resource table they index.
     */
    public static final class drawable {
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
        private drawable() {}
    }

    /**
     * View and tag ids with the 0x7f09 type prefix. For example 0x7f090003 has package 0x7f, type 0x09
     * and entry 0x0003. Fields with no initializer get their values in the static block below, which
     * makes them runtime constants rather than values inlined into callers; a switch statement cannot
     * use them as case labels, so callers must compare them with if/else. Entries keep sorted, gapped
     * indices that must match the compiled resource table.
     */
    public static final class id {
        public static final int FixedBehind = 0x7f090003;
        public static final int FixedFront = 0x7f090004;
        public static final int Scale = 0x7f09000c;
        public static final int Translate = 0x7f09000d;
        public static final int action0 = 0x7f09000e;
        public static final int action_bar = 0x7f09000f;
        public static final int action_bar_activity_content = 0x7f090010;
        public static final int action_bar_container = 0x7f090011;
        public static final int action_bar_root = 0x7f090012;
        public static final int action_bar_spinner = 0x7f090013;
        public static final int action_bar_subtitle = 0x7f090014;
        public static final int action_bar_title = 0x7f090015;
        public static final int action_container = 0x7f090016;
        public static final int action_context_bar = 0x7f090017;
        public static final int action_divider = 0x7f090018;
        public static final int action_image = 0x7f090019;
        public static final int action_menu_divider = 0x7f09001a;
        public static final int action_menu_presenter = 0x7f09001b;
        public static final int action_mode_bar = 0x7f09001c;
        public static final int action_mode_bar_stub = 0x7f09001d;
        public static final int action_mode_close_button = 0x7f09001e;
        public static final int action_text = 0x7f09001f;
        public static final int actions = 0x7f090020;
        /**
         * Assigned in the static block as 0x7f090021, between actions at 0x7f090020 and
         * activity_chooser_view_content at 0x7f090022.
         */
        public static final int activityItem_root;
        public static final int activity_chooser_view_content = 0x7f090022;
        public static final int add = 0x7f090023;
        public static final int alertTitle = 0x7f090025;
        public static final int always = 0x7f090028;
        public static final int async = 0x7f09002a;
        public static final int auto = 0x7f09002b;
        public static final int beginning = 0x7f090036;
        public static final int blocking = 0x7f090037;
        public static final int bottom = 0x7f090040;
        /**
         * btn_neg and btn_pos get the adjacent ids 0x7f090042 and 0x7f090043 in the static block.
         */
        public static final int btn_neg;
        public static final int btn_pos;
        public static final int buttonPanel = 0x7f090045;
        public static final int cancel_action = 0x7f090047;
        public static final int center = 0x7f09005d;
        public static final int checkbox = 0x7f090063;
        public static final int chronometer = 0x7f090064;
        public static final int collapseActionView = 0x7f090071;
        public static final int container = 0x7f090079;
        public static final int content = 0x7f09007a;
        public static final int contentPanel = 0x7f09007b;
        public static final int coordinator = 0x7f09007e;
        public static final int custom = 0x7f09007f;
        public static final int customPanel = 0x7f090080;
        public static final int dataBinding = 0x7f090081;
        public static final int decor_content_parent = 0x7f090082;
        public static final int default_activity_button = 0x7f090083;
        public static final int design_bottom_sheet = 0x7f090084;
        public static final int design_menu_item_action_area = 0x7f090085;
        public static final int design_menu_item_action_area_stub = 0x7f090086;
        public static final int design_menu_item_text = 0x7f090087;
        public static final int design_navigation_view = 0x7f090088;
        public static final int dialog_cancelTv = 0x7f090089;
        public static final int dialog_listView = 0x7f09008a;
        public static final int dialog_listView_nameTv;
        public static final int dialog_sureTv = 0x7f09008c;
        public static final int dialog_view;
        public static final int disableHome = 0x7f09008e;
        public static final int downloadingDrp = 0x7f090090;
        public static final int downloadingTv = 0x7f090091;
        public static final int edit_query = 0x7f090093;
        public static final int end = 0x7f090094;
        public static final int end_padder = 0x7f090095;
        public static final int expand_activities_button = 0x7f090099;
        public static final int expanded_menu = 0x7f09009a;
        public static final int fill = 0x7f09009c;
        public static final int filled = 0x7f09009f;
        public static final int fixed = 0x7f0900a6;
        public static final int forever = 0x7f0900a8;
        public static final int ghost_view = 0x7f0900ab;
        public static final int group_divider = 0x7f0900ad;
        public static final int headSelect_albumTv = 0x7f0900b1;
        public static final int headSelect_cancelTv = 0x7f0900b2;
        public static final int headSelect_photoTv = 0x7f0900b3;
        public static final int home = 0x7f0900be;
        public static final int homeAsUp = 0x7f0900bf;
        public static final int icon = 0x7f0900c9;
        public static final int icon_group = 0x7f0900ca;
        public static final int ifRoom = 0x7f0900d1;
        public static final int image = 0x7f0900d2;
        public static final int img_line;
        public static final int info = 0x7f0900d6;
        public static final int italic = 0x7f0900db;
        public static final int item_touch_helper_previous_elevation = 0x7f0900dc;
        public static final int iv;
        public static final int labeled = 0x7f0900de;
        public static final int largeLabel = 0x7f0900df;
        public static final int layout_btn;
        public static final int layout_search_include;
        public static final int left = 0x7f0900e2;
        public static final int line1 = 0x7f0900e4;
        public static final int line3 = 0x7f0900e5;
        public static final int linearLayout = 0x7f0900e6;
        public static final int listFooterTv = 0x7f0900e7;
        public static final int listMode = 0x7f0900e8;
        public static final int listView = 0x7f0900e9;
        public static final int list_item = 0x7f0900ea;
        public static final int loadingimg;
        public static final int loadingtv;
        public static final int masked = 0x7f0900f7;
        public static final int media_actions = 0x7f0900f8;
        public static final int message = 0x7f0900f9;
        public static final int middle = 0x7f0900fa;
        public static final int mini = 0x7f0900fc;
        public static final int mtrl_child_content_container = 0x7f090104;
        public static final int mtrl_internal_children_alpha_tag = 0x7f090105;
        public static final int multiply = 0x7f090106;
        public static final int myTabLayout = 0x7f090108;
        public static final int myalertdialog_root;
        public static final int nameTv = 0x7f09010f;
        public static final int navigation_header_container = 0x7f090110;
        public static final int never = 0x7f090111;
        public static final int none = 0x7f090116;
        public static final int normal = 0x7f090117;
        public static final int notification_background = 0x7f090119;
        public static final int notification_main_column = 0x7f09011a;
        public static final int notification_main_column_container = 0x7f09011b;
        public static final int onAttachStateChangeListener = 0x7f090135;
        public static final int onDateChanged = 0x7f090136;
        public static final int outline = 0x7f090138;
        public static final int parallax = 0x7f090139;
        public static final int parentPanel = 0x7f09013a;
        public static final int parent_matrix = 0x7f09013b;
        public static final int pin = 0x7f090141;
        public static final int progress_circular = 0x7f090143;
        public static final int progress_horizontal = 0x7f090144;
        public static final int radio = 0x7f090147;
        public static final int recycleListView = 0x7f090159;
        public static final int right = 0x7f09015f;
        public static final int right_icon = 0x7f090161;
        public static final int right_side = 0x7f090162;
        public static final int save_image_matrix = 0x7f090165;
        public static final int save_non_transition_alpha = 0x7f090166;
        public static final int save_scale_type = 0x7f090167;
        public static final int screen = 0x7f090168;
        public static final int scrollIndicatorDown = 0x7f09016a;
        public static final int scrollIndicatorUp = 0x7f09016b;
        public static final int scrollView = 0x7f09016d;
        public static final int scrollable = 0x7f09016e;
        public static final int search_badge = 0x7f090171;
        public static final int search_bar = 0x7f090172;
        public static final int search_button = 0x7f090173;
        public static final int search_close_btn = 0x7f090174;
        public static final int search_edit_frame = 0x7f090175;
        public static final int search_go_btn = 0x7f090176;
        public static final int search_mag_icon = 0x7f090177;
        public static final int search_plate = 0x7f090178;
        public static final int search_src_text = 0x7f090179;
        public static final int search_voice_btn = 0x7f09017a;
        public static final int select_dialog_listview = 0x7f09017b;
        public static final int select_leftLl = 0x7f09017c;
        /**
         * select_leftTv and select_rightTv get 0x7f09017d and 0x7f09017e, right after select_leftLl at
         * 0x7f09017c.
         */
        public static final int select_leftTv;
        public static final int select_rightTv;
        public static final int selected = 0x7f09017f;
        public static final int shortcut = 0x7f090181;
        public static final int showCustom = 0x7f090182;
        public static final int showHome = 0x7f090183;
        public static final int showTitle = 0x7f090185;
        public static final int simpleListView_titleTv = 0x7f090186;
        public static final int simpleWheelView_cancelTv = 0x7f090187;
        public static final int simpleWheelView_sureTv = 0x7f090188;
        public static final int simpleWheelView_wheelView = 0x7f090189;
        public static final int small = 0x7f09018a;
        public static final int smallLabel = 0x7f09018b;
        public static final int smartRefreshLayout = 0x7f09018c;
        public static final int smoothlistview_footer_content = 0x7f09018d;
        public static final int smoothlistview_footer_hint_textview = 0x7f09018e;
        public static final int smoothlistview_footer_progressbar = 0x7f09018f;
        public static final int smoothlistview_header_arrow = 0x7f090190;
        public static final int smoothlistview_header_content = 0x7f090191;
        public static final int smoothlistview_header_hint_textview = 0x7f090192;
        public static final int smoothlistview_header_progressbar = 0x7f090193;
        public static final int smoothlistview_header_text = 0x7f090194;
        public static final int smoothlistview_header_time = 0x7f090195;
        public static final int snackbar_action = 0x7f090196;
        public static final int snackbar_text = 0x7f090197;
        public static final int spacer = 0x7f09019a;
        public static final int split_action_bar = 0x7f09019b;
        public static final int src_atop = 0x7f0901a0;
        public static final int src_in = 0x7f0901a1;
        public static final int src_over = 0x7f0901a2;
        public static final int start = 0x7f0901ac;
        public static final int status_bar_latest_event_content = 0x7f0901ad;
        public static final int stretch = 0x7f0901ae;
        public static final int submenuarrow = 0x7f0901af;
        public static final int submit_area = 0x7f0901b2;
        public static final int tabMode = 0x7f0901b3;
        public static final int tag_transition_group = 0x7f0901b6;
        public static final int tag_unhandled_key_event_manager = 0x7f0901b7;
        public static final int tag_unhandled_key_listeners = 0x7f0901b8;
        public static final int text = 0x7f0901b9;
        public static final int text2 = 0x7f0901ba;
        public static final int textSpacerNoButtons = 0x7f0901bb;
        public static final int textSpacerNoTitle = 0x7f0901bc;
        public static final int textWatcher = 0x7f0901be;
        public static final int text_input_password_toggle = 0x7f0901bf;
        public static final int textinput_counter = 0x7f0901c0;
        public static final int textinput_error = 0x7f0901c1;
        public static final int textinput_helper_text = 0x7f0901c2;
        public static final int time = 0x7f0901c5;
        public static final int timePicker_cancelTv = 0x7f0901c6;
        public static final int timePicker_fenWv = 0x7f0901c7;
        public static final int timePicker_miaoWv = 0x7f0901c8;
        public static final int timePicker_nianWv = 0x7f0901c9;
        public static final int timePicker_riWv = 0x7f0901ca;
        public static final int timePicker_shiWv = 0x7f0901cb;
        public static final int timePicker_sureTv = 0x7f0901cc;
        public static final int timePicker_yueWv = 0x7f0901cd;
        public static final int title = 0x7f0901ce;
        public static final int titleDividerNoCustom = 0x7f0901d5;
        /**
         * Most titlebar ids get their values in the static block; together with titlebar_root,
         * titlebar_searchIv and titlebar_searchRl they fill 0x7f0901db to 0x7f0901e5 without a gap.
         */
        public static final int titlebar_backTv;
        public static final int titlebar_deleteIv;
        public static final int titlebar_menuIv;
        public static final int titlebar_menuTv;
        public static final int titlebar_root = 0x7f0901df;
        public static final int titlebar_searchEt;
        public static final int titlebar_searchIv = 0x7f0901e2;
        public static final int titlebar_searchRl = 0x7f0901e3;
        public static final int titlebar_searchTv;
        public static final int titlebar_titleTv;
        /**
         * Not in name order: 0x7f0901d9 lies below the titlebar ids above it, so position in this list
         * does not show the numeric order.
         */
        public static final int title_template = 0x7f0901d9;
        public static final int toast_layout_root = 0x7f0901eb;
        public static final int top = 0x7f0901ed;
        public static final int topPanel = 0x7f0901ee;
        /**
         * The id jumps from 0x7f0901ee to 0x7f090209; ids in that range have no constant in this
         * class.
         */
        public static final int touch_outside = 0x7f090209;
        public static final int transition_current_scene = 0x7f09020a;
        public static final int transition_layout_save = 0x7f09020b;
        public static final int transition_position = 0x7f09020c;
        public static final int transition_scene_layoutid_cache = 0x7f09020d;
        public static final int transition_transform = 0x7f09020e;
        public static final int tv;
        public static final int txt_msg;
        public static final int txt_title;
        public static final int uniform = 0x7f090214;
        public static final int unlabeled = 0x7f090215;
        public static final int up = 0x7f090216;
        public static final int useLogo = 0x7f090218;
        public static final int view;
        public static final int viewPager = 0x7f09021d;
        public static final int view_offset_helper = 0x7f09021e;
        public static final int visible = 0x7f090222;
        public static final int withText = 0x7f090226;
        public static final int wrap_content = 0x7f090227;

        static {
            activityItem_root = 0x7f090021;
            btn_neg = 0x7f090042;
            btn_pos = 0x7f090043;
            dialog_listView_nameTv = 0x7f09008b;
            dialog_view = 0x7f09008d;
            img_line = 0x7f0900d5;
            iv = 0x7f0900dd;
            layout_btn = 0x7f0900e0;
            layout_search_include = 0x7f0900e1;
            loadingimg = 0x7f0900eb;
            loadingtv = 0x7f0900ec;
            myalertdialog_root = 0x7f09010e;
            select_leftTv = 0x7f09017d;
            select_rightTv = 0x7f09017e;
            titlebar_backTv = 0x7f0901db;
            titlebar_deleteIv = 0x7f0901dc;
            titlebar_menuIv = 0x7f0901dd;
            titlebar_menuTv = 0x7f0901de;
            titlebar_searchEt = 0x7f0901e1;
            titlebar_searchTv = 0x7f0901e4;
            titlebar_titleTv = 0x7f0901e5;
            tv = 0x7f09020f;
            txt_msg = 0x7f090212;
            txt_title = 0x7f090213;
            view = 0x7f09021c;
        }

        /**
         * Private constructor; the class is only a holder for static ids.
         */
        private id() {}
    }

    /**
     * Integer resource ids with type prefix 0x7f0a, numbered 0x0000 to 0x000e in name order with no
     * gaps. Each holds the id of an integer value, not the value itself.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0a0000;
        public static final int abc_config_activityShortDur = 0x7f0a0001;
        public static final int app_bar_elevation_anim_duration = 0x7f0a0002;
        public static final int bottom_sheet_slide_duration = 0x7f0a0003;
        public static final int cancel_button_image_alpha = 0x7f0a0004;
        public static final int config_tooltipAnimTime = 0x7f0a0005;
        public static final int design_snackbar_text_max_lines = 0x7f0a0006;
        public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0007;
        public static final int hide_password_duration = 0x7f0a0008;
        public static final int mtrl_btn_anim_delay_ms = 0x7f0a0009;
        public static final int mtrl_btn_anim_duration_ms = 0x7f0a000a;
        public static final int mtrl_chip_anim_duration = 0x7f0a000b;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a000c;
        public static final int show_password_duration = 0x7f0a000d;
        public static final int status_bar_notification_info_maxnum = 0x7f0a000e;

        private integer() {}
    }

    /**
     * Interpolator resource ids, type 0x7f0b, entries 0 to 3.
     */
    public static final class interpolator {
        public static final int mtrl_fast_out_linear_in = 0x7f0b0000;
        public static final int mtrl_fast_out_slow_in = 0x7f0b0001;
        public static final int mtrl_linear = 0x7f0b0002;
        public static final int mtrl_linear_out_slow_in = 0x7f0b0003;

        private interpolator() {}
    }

    /*
     * The types below have no fixed values in this library; they name the resources in
     * src/main/res/values/selvenor_*.xml and src/main/res/layout, and take the ids aapt2 gives them.
     */
    public static final class color {
        public static final int app_theme_gray_dark = elroro.guangyinghuyu.mm.R.color.app_theme_gray_dark;
        public static final int app_theme_text_color = elroro.guangyinghuyu.mm.R.color.app_theme_text_color;
        public static final int transparent = elroro.guangyinghuyu.mm.R.color.transparent;
        public static final int white = elroro.guangyinghuyu.mm.R.color.white;
        public static final int xfmh_text_hint_color = elroro.guangyinghuyu.mm.R.color.xfmh_text_hint_color;

        private color() {}
    }

    public static final class layout {
        public static final int dialog_loading = elroro.guangyinghuyu.mm.R.layout.dialog_loading;
        public static final int item_dialog_simplelistview = elroro.guangyinghuyu.mm.R.layout.item_dialog_simplelistview;
        public static final int layout_activityitem = elroro.guangyinghuyu.mm.R.layout.layout_activityitem;
        public static final int layout_alertdialog = elroro.guangyinghuyu.mm.R.layout.layout_alertdialog;
        public static final int layout_mytoast = elroro.guangyinghuyu.mm.R.layout.layout_mytoast;
        public static final int layout_titlebar = elroro.guangyinghuyu.mm.R.layout.layout_titlebar;

        private layout() {}
    }

    public static final class style {
        public static final int AlertDialogStyle = elroro.guangyinghuyu.mm.R.style.AlertDialogStyle;
        public static final int animationForBottomAndBottom = elroro.guangyinghuyu.mm.R.style.animationForBottomAndBottom;
        public static final int dialogLoading = elroro.guangyinghuyu.mm.R.style.dialogLoading;

        private style() {}
    }

    public static final class styleable {
        public static final int[] RightTopMenuView = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView;
        public static final int[] activityItem = elroro.guangyinghuyu.mm.R.styleable.activityItem;
        public static final int[] titlebar = elroro.guangyinghuyu.mm.R.styleable.titlebar;
        public static final int RightTopMenuView_arrow_height = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView_arrow_height;
        public static final int RightTopMenuView_arrow_offset = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView_arrow_offset;
        public static final int RightTopMenuView_arrow_width = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView_arrow_width;
        public static final int RightTopMenuView_background_color = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView_background_color;
        public static final int RightTopMenuView_radius = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView_radius;
        public static final int RightTopMenuView_shadow_color = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView_shadow_color;
        public static final int RightTopMenuView_shadow_thickness = elroro.guangyinghuyu.mm.R.styleable.RightTopMenuView_shadow_thickness;
        public static final int activityItem_activityItemBackgroundResource = elroro.guangyinghuyu.mm.R.styleable.activityItem_activityItemBackgroundResource;
        public static final int activityItem_activityItemLeftText = elroro.guangyinghuyu.mm.R.styleable.activityItem_activityItemLeftText;
        public static final int activityItem_activityItemLeftTextColor = elroro.guangyinghuyu.mm.R.styleable.activityItem_activityItemLeftTextColor;
        public static final int activityItem_activityItemRightText = elroro.guangyinghuyu.mm.R.styleable.activityItem_activityItemRightText;
        public static final int activityItem_activityItemRightTextColor = elroro.guangyinghuyu.mm.R.styleable.activityItem_activityItemRightTextColor;
        public static final int activityItem_leftBackgroundResource = elroro.guangyinghuyu.mm.R.styleable.activityItem_leftBackgroundResource;
        public static final int activityItem_rightBackgroundResource = elroro.guangyinghuyu.mm.R.styleable.activityItem_rightBackgroundResource;
        public static final int activityItem_showView = elroro.guangyinghuyu.mm.R.styleable.activityItem_showView;
        public static final int activityItem_viewBackgroundResource = elroro.guangyinghuyu.mm.R.styleable.activityItem_viewBackgroundResource;
        public static final int titlebar_titlebar_titleText = elroro.guangyinghuyu.mm.R.styleable.titlebar_titlebar_titleText;

        private styleable() {}
    }
}
