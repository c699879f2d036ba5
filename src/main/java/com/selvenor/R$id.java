package com.selvenor;

/**
 * View and tag ids with the 0x7f09 type prefix. For example 0x7f090003 has package 0x7f, type 0x09
 * and entry 0x0003. Fields with no initializer get their values in the static block below, which
 * makes them runtime constants rather than values inlined into callers; a switch statement cannot
 * use them as case labels, so callers must compare them with if/else. Entries keep sorted, gapped
 * indices that must match the compiled resource table.
 */
public final class R$id {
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
    private R$id() {}
}
