/*
 * Maps color resource names to the int IDs that calls such as Context.getColor or
 * ContextCompat.getColor take; the number, not the field name, is what reaches the resource
 * lookup. A lookup with an ID that no packaged color carries throws Resources.NotFoundException
 * when the call runs, not when this class loads. Within this class a name that sorts later in
 * ASCII order has the larger value, so numbered names are ordered as text rather than by number,
 * as the cate_color_ fields below show.
 */
package com.mivelia.qianji.watchand;

public final class R$color {
    public static final int app_background_color = 2131099677;
    public static final int app_color_error = 2131099678;
    public static final int app_color_error_dark = 2131099679;
    public static final int app_color_secondary = 2131099680;
    public static final int background_white = 2131099685;
    public static final int bg_grey_light = 2131099687;
    public static final int bg_grey_pressed = 2131099688;
    public static final int bg_white_light = 2131099689;
    public static final int bg_white_light_dark = 2131099690;
    public static final int bg_white_pressed = 2131099691;
    public static final int black = 2131099692;
    public static final int black_ll = 2131099693;
    public static final int black_lll = 2131099694;
    public static final int black_overlay = 2131099695;
    public static final int black_overlay_dark = 2131099696;
    /**
     * cate_color_1 to cate_color_6 take six consecutive IDs, 2131099709 through 2131099714, so
     * with these values cate_color_1 plus an offset of 0 to 5 gives the matching numbered field,
     * and any larger offset runs into the income colors.
     */
    public static final int cate_color_1 = 2131099709;
    public static final int cate_color_2 = 2131099710;
    public static final int cate_color_3 = 2131099711;
    public static final int cate_color_4 = 2131099712;
    public static final int cate_color_5 = 2131099713;
    public static final int cate_color_6 = 2131099714;
    /**
     * The income colors are ordered as text, so cate_color_income_10 (2131099716) sits right after
     * _1 and before _2 (2131099720); adding 1 to cate_color_income_1 therefore gives the ID of
     * _10, not _2, and picking a color by number needs the named field or a lookup by name.
     */
    public static final int cate_color_income_1 = 2131099715;
    public static final int cate_color_income_10 = 2131099716;
    public static final int cate_color_income_11 = 2131099717;
    public static final int cate_color_income_12 = 2131099718;
    public static final int cate_color_income_13 = 2131099719;
    public static final int cate_color_income_2 = 2131099720;
    public static final int cate_color_income_3 = 2131099721;
    public static final int cate_color_income_4 = 2131099722;
    public static final int cate_color_income_5 = 2131099723;
    public static final int cate_color_income_6 = 2131099724;
    public static final int cate_color_income_7 = 2131099725;
    public static final int cate_color_income_8 = 2131099726;
    public static final int cate_color_income_9 = 2131099727;
    /**
     * The 26 spend colors follow the same text order over 2131099728 to 2131099753:
     * cate_color_spend_2 is at 2131099739, after _19, and _3 is at 2131099747, after _26, so ID
     * arithmetic from cate_color_spend_1 does not follow the numeric suffix.
     */
    public static final int cate_color_spend_1 = 2131099728;
    public static final int cate_color_spend_10 = 2131099729;
    public static final int cate_color_spend_11 = 2131099730;
    public static final int cate_color_spend_12 = 2131099731;
    public static final int cate_color_spend_13 = 2131099732;
    public static final int cate_color_spend_14 = 2131099733;
    public static final int cate_color_spend_15 = 2131099734;
    public static final int cate_color_spend_16 = 2131099735;
    public static final int cate_color_spend_17 = 2131099736;
    public static final int cate_color_spend_18 = 2131099737;
    public static final int cate_color_spend_19 = 2131099738;
    public static final int cate_color_spend_2 = 2131099739;
    public static final int cate_color_spend_20 = 2131099740;
    public static final int cate_color_spend_21 = 2131099741;
    public static final int cate_color_spend_22 = 2131099742;
    public static final int cate_color_spend_23 = 2131099743;
    public static final int cate_color_spend_24 = 2131099744;
    public static final int cate_color_spend_25 = 2131099745;
    public static final int cate_color_spend_26 = 2131099746;
    public static final int cate_color_spend_3 = 2131099747;
    public static final int cate_color_spend_4 = 2131099748;
    public static final int cate_color_spend_5 = 2131099749;
    public static final int cate_color_spend_6 = 2131099750;
    public static final int cate_color_spend_7 = 2131099751;
    public static final int cate_color_spend_8 = 2131099752;
    public static final int cate_color_spend_9 = 2131099753;
    /**
     * colorPrimaryRipple sorts before the color_ group because uppercase P precedes the underscore
     * in ASCII, which is why it holds 2131099761, below color_alipay at 2131099762.
     */
    public static final int colorPrimaryRipple = 2131099761;
    public static final int color_alipay = 2131099762;
    public static final int color_baoxiao = 2131099763;
    public static final int color_google_play = 2131099765;
    public static final int color_money_green = 2131099766;
    public static final int color_money_green_light = 2131099767;
    public static final int color_money_green_pressed = 2131099768;
    public static final int color_money_red = 2131099769;
    public static final int color_money_red_light = 2131099770;
    public static final int color_money_red_pressed = 2131099771;
    public static final int color_qq = 2131099773;
    public static final int color_refund = 2131099774;
    public static final int color_suspend = 2131099775;
    public static final int color_vip = 2131099776;
    public static final int color_vip_action = 2131099777;
    public static final int color_vip_dark = 2131099778;
    public static final int color_vip_light = 2131099779;
    public static final int color_vip_not = 2131099780;
    public static final int color_wechat = 2131099781;
    public static final int color_weibo = 2131099782;
    public static final int dark_grey = 2131099783;
    public static final int edit_text_color = 2131099831;
    /**
     * gray1 to gray9 are nine consecutive IDs, 2131099837 to 2131099845; with single-digit
     * suffixes, text order and number order agree here, unlike the cate_color_ runs.
     */
    public static final int gray1 = 2131099837;
    public static final int gray2 = 2131099838;
    public static final int gray3 = 2131099839;
    public static final int gray4 = 2131099840;
    public static final int gray5 = 2131099841;
    public static final int gray6 = 2131099842;
    public static final int gray7 = 2131099843;
    public static final int gray8 = 2131099844;
    public static final int gray9 = 2131099845;
    /**
     * gray_lll sorts after gray9 since the digit 9 precedes the underscore, giving it 2131099850
     * rather than a place inside the gray run.
     */
    public static final int gray_lll = 2131099850;
    public static final int ic_empty_list = 2131099885;
    public static final int ic_gray = 2131099886;
    public static final int ic_gray_disable = 2131099887;
    public static final int ic_gray_pressed = 2131099888;
    public static final int main_slide_fade_color = 2131099890;
    public static final int progress_bg_color_accent = 2131099989;
    public static final int progress_view_bg_gray = 2131099990;
    public static final int search_chip_bg = 2131099996;
    public static final int text_color_hint = 2131100017;
    public static final int text_color_selector_category = 2131100018;
    public static final int text_color_white = 2131100019;
    public static final int toolbar_bg_dark = 2131100023;
    public static final int toolbar_subtitle_color = 2131100024;
    public static final int transparent = 2131100027;
    public static final int white = 2131100028;
    public static final int widget_bg_default = 2131100029;
}
