/*
 * Maps view names to fixed int ids as compile-time constants, which Java inlines into every
 * reading class, so a changed value needs those readers recompiled. All values share the high half
 * 0x7f0a and rise strictly in declaration order, so each id is distinct within the class, and the
 * prefix keeps them apart from the 0x7f08 drawable, 0x7f10 color and 0x7f02 state-list ids. Being
 * distinct constants, any of them can label a case in a switch over an int without a
 * duplicate-label error.
 */
package app.resources;

/**
 * Abstract with static members only, so callers write ViewIds.name and never need an instance.
 */
public abstract class ViewIds {

    /**
     * FILL is uppercase and comes first at 0x7f0a0004 (2131361796 in decimal); uppercase letters
     * are below lowercase in ASCII, which matches the rising values.
     */
    public final static int FILL = 0x7f0a0004;

    /**
     * STROKE sits at 0x7f0a000c, eight above FILL, and the next value jumps to 0x7f0a0036.
     */
    public final static int STROKE = 0x7f0a000c;

    public final static int action_bar = 0x7f0a0036;

    public final static int action_bar_activity_content = 0x7f0a0037;

    public final static int action_bar_container = 0x7f0a0038;

    public final static int action_bar_root = 0x7f0a0039;

    public final static int action_bar_spinner = 0x7f0a003a;

    public final static int action_bar_subtitle = 0x7f0a003b;

    public final static int action_bar_title = 0x7f0a003c;

    public final static int action_container = 0x7f0a003d;

    public final static int action_context_bar = 0x7f0a003e;

    public final static int action_divider = 0x7f0a003f;

    public final static int action_image = 0x7f0a0040;

    public final static int action_menu_divider = 0x7f0a0042;

    public final static int action_menu_presenter = 0x7f0a0043;

    public final static int action_mode_bar = 0x7f0a0044;

    public final static int action_mode_bar_stub = 0x7f0a0045;

    public final static int action_mode_close_button = 0x7f0a0046;

    public final static int action_text = 0x7f0a0047;

    public final static int actions = 0x7f0a0048;

    public final static int activity_chooser_view_content = 0x7f0a004a;

    public final static int add = 0x7f0a004d;

    public final static int alertTitle = 0x7f0a004e;

    public final static int allSelected = 0x7f0a0051;

    public final static int amPm = 0x7f0a0053;

    public final static int arrow_viewStub = 0x7f0a0057;

    public final static int async = 0x7f0a0059;

    public final static int back_icon = 0x7f0a005e;

    public final static int back_text = 0x7f0a005f;

    public final static int blocking = 0x7f0a006e;

    /**
     * bottom is 0x7f0a0072 while top is 0x7f0a0242, and left (0x7f0a0132) and right (0x7f0a01c5)
     * are just as far apart, so no arithmetic maps one side onto its opposite.
     */
    public final static int bottom = 0x7f0a0072;

    public final static int buttonContainer = 0x7f0a007a;

    public final static int buttonPanel = 0x7f0a007b;

    /**
     * The four check states take consecutive ids 0x7f0a0099 to 0x7f0a009c; their order follows the
     * names (off before on, disabled before normal), not any state numbering.
     */
    public final static int check_off_disabled = 0x7f0a0099;

    public final static int check_off_normal = 0x7f0a009a;

    public final static int check_on_disabled = 0x7f0a009b;

    public final static int check_on_normal = 0x7f0a009c;

    public final static int checkbox = 0x7f0a009d;

    public final static int checkbox_viewstub = 0x7f0a009e;

    public final static int chronometer = 0x7f0a00a5;

    public final static int circle = 0x7f0a00a6;

    public final static int clock = 0x7f0a00ab;

    public final static int clock_stub = 0x7f0a00ac;

    public final static int colon_image = 0x7f0a00af;

    public final static int color_page_indicator_dot = 0x7f0a00b0;

    public final static int container = 0x7f0a00b2;

    public final static int content = 0x7f0a00b3;

    public final static int contentPanel = 0x7f0a00b4;

    public final static int content_viewstub = 0x7f0a00b5;

    public final static int custom = 0x7f0a00ba;

    public final static int customPanel = 0x7f0a00bb;

    public final static int custom_layout = 0x7f0a00bc;

    public final static int decor_content_parent = 0x7f0a00c1;

    public final static int default_activity_button = 0x7f0a00c2;

    public final static int downloading = 0x7f0a00d4;

    public final static int edit_query = 0x7f0a00df;

    public final static int end = 0x7f0a00e1;

    public final static int expand_activities_button = 0x7f0a00e6;

    public final static int expanded_menu = 0x7f0a00e7;

    public final static int finish = 0x7f0a00ed;

    public final static int forever = 0x7f0a00f2;

    public final static int group_divider = 0x7f0a00fc;

    /**
     * The hey_ names run without gaps from 0x7f0a0101 to 0x7f0a010a and stay separate from the
     * plain ids of the same stem further down, for example hey_title is 0x7f0a0108 while title is
     * 0x7f0a023b.
     */
    public final static int hey_button_layout = 0x7f0a0101;

    public final static int hey_dialog_content = 0x7f0a0102;

    public final static int hey_icon_viewstub = 0x7f0a0103;

    public final static int hey_loading_viewstub = 0x7f0a0104;

    public final static int hey_message = 0x7f0a0105;

    public final static int hey_summary = 0x7f0a0106;

    public final static int hey_system_switch = 0x7f0a0107;

    public final static int hey_title = 0x7f0a0108;

    public final static int hey_tv_toast = 0x7f0a0109;

    public final static int hey_vol = 0x7f0a010a;

    /**
     * heycheckbox_viewstub (0x7f0a010b) and checkbox_viewstub (0x7f0a009e) are distinct ids, as
     * are heyswitch_viewstub and hey_system_switch; look-alike names never share a value in this
     * class.
     */
    public final static int heycheckbox_viewstub = 0x7f0a010b;

    public final static int heyswitch_viewstub = 0x7f0a010c;

    public final static int home = 0x7f0a010e;

    public final static int horizontalProgressBar = 0x7f0a0111;

    public final static int hour = 0x7f0a0112;

    public final static int icon = 0x7f0a0113;

    public final static int icon_group = 0x7f0a0114;

    public final static int icon_layout = 0x7f0a0115;

    public final static int image = 0x7f0a011e;

    public final static int info = 0x7f0a011f;

    public final static int info_icon = 0x7f0a0120;

    public final static int info_text = 0x7f0a0121;

    public final static int italic = 0x7f0a0126;

    public final static int item_textview = 0x7f0a0127;

    public final static int item_touch_helper_previous_elevation = 0x7f0a0128;

    public final static int iv_left_icon = 0x7f0a0129;

    public final static int iv_right_icon = 0x7f0a012a;

    /**
     * iv_vol_add and iv_vol_sub take adjacent ids 0x7f0a012b and 0x7f0a012c, separate from hey_vol
     * at 0x7f0a010a.
     */
    public final static int iv_vol_add = 0x7f0a012b;

    public final static int iv_vol_sub = 0x7f0a012c;

    public final static int lav = 0x7f0a0130;

    public final static int left = 0x7f0a0132;

    /**
     * leftTv (0x7f0a0134) and left_tv (0x7f0a0136) are two different ids; the capital T (0x54) is
     * below the underscore (0x5f) in ASCII, so leftTv comes first, and left_area at 0x7f0a0135
     * falls between them.
     */
    public final static int leftTv = 0x7f0a0134;

    public final static int left_area = 0x7f0a0135;

    public final static int left_tv = 0x7f0a0136;

    public final static int leftarea_viewstub = 0x7f0a0137;

    /**
     * line1 and line3 sit on adjacent values 0x7f0a0138 and 0x7f0a0139; the digits in the names
     * are not offsets.
     */
    public final static int line1 = 0x7f0a0138;

    public final static int line3 = 0x7f0a0139;

    public final static int listMode = 0x7f0a013b;

    public final static int list_item = 0x7f0a013c;

    public final static int loadding_view = 0x7f0a013d;

    public final static int main_text = 0x7f0a0153;

    public final static int marquee = 0x7f0a0155;

    public final static int mask = 0x7f0a0156;

    public final static int message = 0x7f0a016b;

    public final static int message_content = 0x7f0a016c;

    public final static int message_count = 0x7f0a016d;

    public final static int message_time = 0x7f0a016e;

    public final static int minute = 0x7f0a0171;

    public final static int multiply = 0x7f0a0191;

    /**
     * negative_id is 0x7f0a0197 and positive_id 0x7f0a01b7, 32 apart only because of the names
     * that sort between them.
     */
    public final static int negative_id = 0x7f0a0197;

    public final static int none = 0x7f0a019a;

    public final static int normal = 0x7f0a019b;

    public final static int notification_background = 0x7f0a019c;

    public final static int notification_main_column = 0x7f0a019d;

    public final static int notification_main_column_container = 0x7f0a019e;

    public final static int off = 0x7f0a019f;

    public final static int on = 0x7f0a01a0;

    public final static int oval = 0x7f0a01a4;

    public final static int parent = 0x7f0a01a7;

    public final static int parentPanel = 0x7f0a01a8;

    public final static int partSelected = 0x7f0a01ab;

    public final static int pause = 0x7f0a01af;

    public final static int permission_allow_button = 0x7f0a01b2;

    public final static int permission_deny_button = 0x7f0a01b3;

    public final static int positive_id = 0x7f0a01b7;

    public final static int progress_bar = 0x7f0a01bc;

    public final static int progress_circular = 0x7f0a01bd;

    public final static int progress_horizontal = 0x7f0a01be;

    public final static int progressbar_viewstub = 0x7f0a01bf;

    public final static int radio = 0x7f0a01c0;

    public final static int right = 0x7f0a01c5;

    public final static int rightImage = 0x7f0a01c6;

    /**
     * rightTv (0x7f0a01c8) and right_tv (0x7f0a01d1) repeat the leftTv and left_tv pattern:
     * distinct ids, here nine apart.
     */
    public final static int rightTv = 0x7f0a01c8;

    public final static int right_checkbox = 0x7f0a01c9;

    public final static int right_clock_viewstub = 0x7f0a01ca;

    public final static int right_icon = 0x7f0a01cb;

    public final static int right_minor_icon = 0x7f0a01cc;

    public final static int right_minor_icon_viewstub = 0x7f0a01cd;

    public final static int right_primary_icon = 0x7f0a01ce;

    public final static int right_side = 0x7f0a01cf;

    public final static int right_switch = 0x7f0a01d0;

    public final static int right_tv = 0x7f0a01d1;

    public final static int round = 0x7f0a01d2;

    public final static int screen = 0x7f0a01d9;

    public final static int scrollIndicatorDown = 0x7f0a01db;

    public final static int scrollIndicatorUp = 0x7f0a01dc;

    /**
     * scrollView and scroll_view are adjacent but distinct ids, 0x7f0a01dd and 0x7f0a01de.
     */
    public final static int scrollView = 0x7f0a01dd;

    public final static int scroll_view = 0x7f0a01de;

    /**
     * The ten search_ ids run without gaps from 0x7f0a01e0 to 0x7f0a01e9.
     */
    public final static int search_badge = 0x7f0a01e0;

    public final static int search_bar = 0x7f0a01e1;

    public final static int search_button = 0x7f0a01e2;

    public final static int search_close_btn = 0x7f0a01e3;

    public final static int search_edit_frame = 0x7f0a01e4;

    public final static int search_go_btn = 0x7f0a01e5;

    public final static int search_mag_icon = 0x7f0a01e6;

    public final static int search_plate = 0x7f0a01e7;

    public final static int search_src_text = 0x7f0a01e8;

    public final static int search_voice_btn = 0x7f0a01e9;

    public final static int second = 0x7f0a01ea;

    public final static int segment = 0x7f0a01eb;

    public final static int select_dialog_listview = 0x7f0a01ec;

    public final static int shortcut = 0x7f0a01ef;

    public final static int single_checkbox = 0x7f0a01f5;

    public final static int single_switch = 0x7f0a01f6;

    public final static int space = 0x7f0a01fd;

    public final static int spacer = 0x7f0a01fe;

    public final static int split_action_bar = 0x7f0a0201;

    public final static int src_atop = 0x7f0a0205;

    public final static int src_in = 0x7f0a0206;

    public final static int src_over = 0x7f0a0207;

    public final static int start = 0x7f0a0209;

    public final static int submenuarrow = 0x7f0a0211;

    public final static int submit_area = 0x7f0a0212;

    public final static int summary = 0x7f0a0213;

    public final static int summary_textview = 0x7f0a0214;

    public final static int system_check_box = 0x7f0a0216;

    public final static int tabMode = 0x7f0a0217;

    public final static int tag_transition_group = 0x7f0a0221;

    public final static int tag_unhandled_key_event_manager = 0x7f0a0222;

    public final static int tag_unhandled_key_listeners = 0x7f0a0223;

    /**
     * text (0x7f0a0229) and text2 (0x7f0a022a) differ by 1, not by the 2 in the name.
     */
    public final static int text = 0x7f0a0229;

    public final static int text2 = 0x7f0a022a;

    public final static int textSpacerNoButtons = 0x7f0a022c;

    public final static int textSpacerNoTitle = 0x7f0a022d;

    public final static int time = 0x7f0a0239;

    public final static int time_pickers = 0x7f0a023a;

    public final static int title = 0x7f0a023b;

    public final static int titleDividerNoCustom = 0x7f0a023c;

    public final static int title_clock = 0x7f0a023d;

    public final static int title_template = 0x7f0a023e;

    public final static int top = 0x7f0a0242;

    public final static int topPanel = 0x7f0a0243;

    public final static int tv_content = 0x7f0a024d;

    public final static int tv_loading = 0x7f0a024f;

    /**
     * unSelected, allSelected and partSelected share the Selected ending but lie far apart, at
     * 0x7f0a0250, 0x7f0a0051 and 0x7f0a01ab, because values follow name order.
     */
    public final static int unSelected = 0x7f0a0250;

    public final static int uniform = 0x7f0a0252;

    public final static int up = 0x7f0a0254;

    /**
     * Highest value in the class, 0x7f0a0267 or 2131362407 in decimal, which is 611 above FILL.
     */
    public final static int wrap_content = 0x7f0a0267;

}
