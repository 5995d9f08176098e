/*
 * Names view ids as int constants for use wherever Android expects an id, such as findViewById.
 * findViewById returns a view only when the layout holds a view with exactly that number, and null
 * otherwise. No two constants share a number. Each static final int with a literal value is
 * inlined into the code that reads it, so callers must be recompiled to see a changed value.
 */
package app.resources;

/**
 * Wrapper class for View Ids
 */
public final class ViewIds {
    /**
     * The action_ and activity_chooser_ names take every number from 2131361856 to 2131361874,
     * nineteen in a row.
     */
    public static final int action_bar = 2131361856;
    public static final int action_bar_activity_content = 2131361857;
    public static final int action_bar_container = 2131361858;
    public static final int action_bar_root = 2131361859;
    public static final int action_bar_spinner = 2131361860;
    public static final int action_bar_subtitle = 2131361861;
    public static final int action_bar_title = 2131361862;
    public static final int action_container = 2131361863;
    public static final int action_context_bar = 2131361864;
    public static final int action_divider = 2131361865;
    public static final int action_image = 2131361866;
    public static final int action_menu_divider = 2131361867;
    public static final int action_menu_presenter = 2131361868;
    public static final int action_mode_bar = 2131361869;
    public static final int action_mode_bar_stub = 2131361870;
    public static final int action_mode_close_button = 2131361871;
    public static final int action_text = 2131361872;
    public static final int actions = 2131361873;
    public static final int activity_chooser_view_content = 2131361874;
    public static final int add = 2131361886;
    public static final int alertTitle = 2131361888;
    public static final int async = 2131361895;
    public static final int auto = 2131361896;
    public static final int blocking = 2131361903;
    public static final int bottom = 2131361906;
    public static final int buttonPanel = 2131361932;
    public static final int center = 2131361939;
    public static final int checkbox = 2131361945;
    public static final int chronometer = 2131361947;
    /**
     * Listing order is not value order here. controls_shadow and controls_wrapper hold 2131361959
     * and 2131361960 but appear above container, content and contentPanel at 2131361955 to
     * 2131361957, and 2131361958 has no name. Everywhere else the list rises in value, so this is
     * the one place where file order and value order disagree.
     */
    public static final int controls_shadow = 2131361959;
    public static final int controls_wrapper = 2131361960;
    public static final int container = 2131361955;
    public static final int content = 2131361956;
    public static final int contentPanel = 2131361957;
    public static final int coordinator = 2131361961;
    public static final int custom = 2131361964;
    public static final int customPanel = 2131361965;
    public static final int decor_content_parent = 2131361974;
    public static final int default_activity_button = 2131361975;
    /**
     * The design_ values run 2131361978 to 2131361981, then 2131361983, with 2131361982 unnamed.
     */
    public static final int design_bottom_sheet = 2131361978;
    public static final int design_menu_item_action_area = 2131361979;
    public static final int design_menu_item_action_area_stub = 2131361980;
    public static final int design_menu_item_text = 2131361981;
    public static final int design_navigation_view = 2131361983;
    public static final int edit_query = 2131361990;
    public static final int end = 2131361995;
    public static final int expand_activities_button = 2131362024;
    public static final int expanded_menu = 2131362025;
    public static final int fill = 2131362028;
    public static final int filled = 2131362031;
    public static final int fixed = 2131362037;
    public static final int forever = 2131362051;
    public static final int ghost_view = 2131362052;
    public static final int group_divider = 2131362056;
    public static final int home = 2131362061;
    public static final int icon = 2131362070;
    public static final int icon_group = 2131362071;
    public static final int image = 2131362076;
    /**
     * The image_view_ ids are five in a row, 2131362084 through 2131362088.
     */
    public static final int image_view_crop = 2131362084;
    public static final int image_view_logo = 2131362085;
    public static final int image_view_state_aspect_ratio = 2131362086;
    public static final int image_view_state_rotate = 2131362087;
    public static final int image_view_state_scale = 2131362088;
    public static final int info = 2131362090;
    public static final int italic = 2131362095;
    public static final int item_touch_helper_previous_elevation = 2131362101;
    public static final int labeled = 2131362118;
    public static final int largeLabel = 2131362119;
    /**
     * layout_aspect_ratio through line3 occupy 2131362122 to 2131362127 consecutively.
     */
    public static final int layout_aspect_ratio = 2131362122;
    public static final int layout_rotate_wheel = 2131362123;
    public static final int layout_scale_wheel = 2131362124;
    public static final int left = 2131362125;
    public static final int line1 = 2131362126;
    public static final int line3 = 2131362127;
    public static final int listMode = 2131362129;
    public static final int list_item = 2131362130;
    public static final int masked = 2131362147;
    public static final int menu_crop = 2131362151;
    public static final int menu_loader = 2131362152;
    public static final int message = 2131362153;
    public static final int mini = 2131362155;
    public static final int mtrl_child_content_container = 2131362156;
    public static final int mtrl_internal_children_alpha_tag = 2131362157;
    public static final int multiply = 2131362158;
    public static final int navigation_header_container = 2131362183;
    /**
     * none, normal and the three notification_ ids run from 2131362187 to 2131362191 without a
     * gap.
     */
    public static final int none = 2131362187;
    public static final int normal = 2131362188;
    public static final int notification_background = 2131362189;
    public static final int notification_main_column = 2131362190;
    public static final int notification_main_column_container = 2131362191;
    public static final int outline = 2131362196;
    public static final int parallax = 2131362198;
    public static final int parentPanel = 2131362200;
    public static final int parent_matrix = 2131362201;
    public static final int pin = 2131362204;
    public static final int progress_circular = 2131362217;
    public static final int progress_horizontal = 2131362218;
    public static final int radio = 2131362220;
    public static final int right = 2131362233;
    public static final int right_icon = 2131362234;
    public static final int right_side = 2131362235;
    public static final int rotate_scroll_wheel = 2131362238;
    /**
     * save_image_matrix through screen take 2131362250 to 2131362254. 2131362255 is skipped before
     * the scroll ids resume at 2131362256.
     */
    public static final int save_image_matrix = 2131362250;
    public static final int save_non_transition_alpha = 2131362251;
    public static final int save_scale_type = 2131362252;
    public static final int scale_scroll_wheel = 2131362253;
    public static final int screen = 2131362254;
    public static final int scrollIndicatorDown = 2131362256;
    public static final int scrollIndicatorUp = 2131362257;
    public static final int scrollView = 2131362258;
    public static final int scrollable = 2131362259;
    /**
     * The search_ ids span 2131362260 to 2131362272 but leave 2131362262, 2131362266 and
     * 2131362270 unnamed.
     */
    public static final int search_badge = 2131362260;
    public static final int search_bar = 2131362261;
    public static final int search_button = 2131362263;
    public static final int search_close_btn = 2131362264;
    public static final int search_edit_frame = 2131362265;
    public static final int search_go_btn = 2131362267;
    public static final int search_mag_icon = 2131362268;
    public static final int search_plate = 2131362269;
    public static final int search_src_text = 2131362271;
    public static final int search_voice_btn = 2131362272;
    public static final int select_dialog_listview = 2131362275;
    public static final int selected = 2131362276;
    public static final int shortcut = 2131362278;
    public static final int smallLabel = 2131362283;
    public static final int snackbar_action = 2131362284;
    public static final int snackbar_text = 2131362285;
    public static final int spacer = 2131362290;
    public static final int split_action_bar = 2131362293;
    public static final int src_atop = 2131362298;
    public static final int src_in = 2131362299;
    public static final int src_over = 2131362300;
    /**
     * start and the three state_ ids run 2131362303 to 2131362306.
     */
    public static final int start = 2131362303;
    public static final int state_aspect_ratio = 2131362304;
    public static final int state_rotate = 2131362305;
    public static final int state_scale = 2131362306;
    public static final int stretch = 2131362308;
    public static final int submenuarrow = 2131362309;
    public static final int submit_area = 2131362310;
    public static final int tabMode = 2131362314;
    /**
     * The three tag_ ids are consecutive, 2131362321 to 2131362323.
     */
    public static final int tag_transition_group = 2131362321;
    public static final int tag_unhandled_key_event_manager = 2131362322;
    public static final int tag_unhandled_key_listeners = 2131362323;
    /**
     * text through textSpacerNoTitle take 2131362326 to 2131362329. text_input_password_toggle
     * then starts a second run, 2131362331 to 2131362337, that continues through the textinput_
     * ids.
     */
    public static final int text = 2131362326;
    public static final int text2 = 2131362327;
    public static final int textSpacerNoButtons = 2131362328;
    public static final int textSpacerNoTitle = 2131362329;
    public static final int text_input_password_toggle = 2131362331;
    public static final int text_view_crop = 2131362332;
    public static final int text_view_rotate = 2131362333;
    public static final int text_view_scale = 2131362334;
    public static final int textinput_counter = 2131362335;
    public static final int textinput_error = 2131362336;
    public static final int textinput_helper_text = 2131362337;
    public static final int time = 2131362341;
    public static final int title = 2131362343;
    /**
     * titleDividerNoCustom through topPanel run 2131362349 to 2131362354. touch_outside and the
     * transition_ ids then run 2131362356 to 2131362361.
     */
    public static final int titleDividerNoCustom = 2131362349;
    public static final int title_template = 2131362350;
    public static final int toolbar = 2131362351;
    public static final int toolbar_title = 2131362352;
    public static final int top = 2131362353;
    public static final int topPanel = 2131362354;
    public static final int touch_outside = 2131362356;
    public static final int transition_current_scene = 2131362357;
    public static final int transition_layout_save = 2131362358;
    public static final int transition_position = 2131362359;
    public static final int transition_scene_layoutid_cache = 2131362360;
    public static final int transition_transform = 2131362361;
    /**
     * ucrop, ucrop_frame and ucrop_photobox are 2131362379 to 2131362381. uniform, unlabeled and
     * up follow at 2131362383 to 2131362385.
     */
    public static final int ucrop = 2131362379;
    public static final int ucrop_frame = 2131362380;
    public static final int ucrop_photobox = 2131362381;
    public static final int uniform = 2131362383;
    public static final int unlabeled = 2131362384;
    public static final int up = 2131362385;
    public static final int view_offset_helper = 2131362390;
    public static final int view_overlay = 2131362391;
    public static final int visible = 2131362394;
    /**
     * wrap_content and the four wrapper_ ids run 2131362399 to 2131362403, the largest value in
     * the class.
     */
    public static final int wrap_content = 2131362399;
    public static final int wrapper_controls = 2131362400;
    public static final int wrapper_reset_rotate = 2131362401;
    public static final int wrapper_rotate_by_angle = 2131362402;
    public static final int wrapper_states = 2131362403;
}
