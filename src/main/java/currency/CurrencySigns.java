package currency;

import app.currency.CurrencySymbols;

/**
 * Older name of app.currency.CurrencySymbols.
 */
public class CurrencySigns {
    public static final CurrencySymbols INSTANCE = CurrencySymbols.INSTANCE;
}
