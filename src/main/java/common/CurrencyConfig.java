package common;

import app.currency.CurrencySymbols;

/**
 * Currency settings: the watch app keeps one currency and shows amounts without a sign.
 */
public class CurrencyConfig {
    /**
     * Always false, so every branch on it takes the single-currency path.
     */
    public static boolean enableMultipleCurrency() {
        return false;
    }

    public static boolean showRmb() {
        return false;
    }

    public static String getBaseCurrency() {
        return CurrencySymbols.DEFAULT_BASE_CURRENCY;
    }
}
