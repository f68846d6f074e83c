/*
 * Maps layout resource names to the int IDs that setContentView and LayoutInflater.inflate take;
 * inflating one of them builds the view tree that the R$id values are looked up in. Names group by
 * prefix, act_, activity_, frag_, listitem_ and widget_, and values rise in ASCII name order,
 * which keeps act_ names (2131558428 to 2131558432) ahead of activity_ names because the
 * underscore precedes the letter i.
 */
package com.mivelia.qianji.watchand;

public final class R$layout {
    public static final int act_bill_detail = 2131558428;
    public static final int act_bill_submit = 2131558429;
    public static final int act_common_list = 2131558430;
    public static final int act_login_other_platform = 2131558431;
    public static final int act_qr_code = 2131558432;
    public static final int activity_about = 2131558433;
    public static final int activity_launch = 2131558434;
    public static final int activity_login = 2131558435;
    public static final int activity_main = 2131558436;
    public static final int activity_privacy = 2131558437;
    public static final int common_alert_dialog = 2131558438;
    public static final int frag_bill_submit_calculate = 2131558456;
    public static final int frag_bill_submit_category = 2131558457;
    public static final int frag_bill_submit_money = 2131558458;
    public static final int frag_bill_submit_success = 2131558459;
    public static final int include_main_stat = 2131558526;
    public static final int listitem_about = 2131558529;
    public static final int listitem_about_footer = 2131558530;
    public static final int listitem_bill = 2131558531;
    public static final int listitem_book = 2131558532;
    public static final int listitem_bottom_empty_default = 2131558533;
    public static final int listitem_category = 2131558534;
    public static final int listitem_category_stat = 2131558535;
    public static final int listitem_page_title = 2131558536;
    public static final int pager_main_entry = 2131558586;
    public static final int watch_toast_layout = 2131558607;
    /**
     * widget_main_title_bar and widget_main_title_bar_round are two layouts with consecutive IDs
     * 2131558608 and 2131558609; switching between them means passing the other ID to the
     * inflater.
     */
    public static final int widget_main_title_bar = 2131558608;
    public static final int widget_main_title_bar_round = 2131558609;
}
