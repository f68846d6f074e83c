/*
 * Resolves colours from the app's colour resources: spend and income each have their own money
 * colour, loan reuses income's and debt reuses spend's. Spend and income use the application
 * context from AppContext, while the baoxiao, refund and title colours use the caller's context.
 */
package common;

import android.content.Context;

import com.mivelia.qianji.watchand.R;

import core.AppContext;

/**
 * Colours of money by bill kind.
 */
public class ThemeColors {
    public static int getSpendColor() {
        return AppContext.get().getColor(R.color.color_money_red);
    }

    public static int getIncomeColor() {
        return AppContext.get().getColor(R.color.color_money_green);
    }

    public static int getLoanColor() {
        return getIncomeColor();
    }

    public static int getDebtColor() {
        return getSpendColor();
    }

    public static int getColorBaoxiao(Context context) {
        return context.getColor(R.color.color_baoxiao);
    }

    public static int getColorRefund(Context context) {
        return context.getColor(R.color.color_refund);
    }

    public static int getColorTextTitle(Context context) {
        return context.getColor(R.color.text_title);
    }
}
