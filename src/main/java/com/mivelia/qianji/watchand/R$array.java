/*
 * Holds the int IDs of array resources, which Android calls such as Resources.getStringArray or
 * obtainTypedArray take in place of names; IDs rise with name order, from bill_flag_items to
 * week_day_names_short_more.
 */
package com.mivelia.qianji.watchand;

public final class R$array {
    public static final int bill_flag_items = 2130903041;
    public static final int budget_options = 2130903042;
    public static final int card_options = 2130903043;
    public static final int card_types = 2130903044;
    public static final int month_names = 2130903050;
    public static final int week_day_names = 2130903051;
    public static final int week_day_names_short = 2130903052;
    public static final int week_day_names_short_more = 2130903053;
}
