package app.bill;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Text of money amounts.
 */
public class MoneyFormatter {
    /**
     * At most two decimals, trailing zeros dropped: 25.0 gives "25", 3.50 gives "3.5".
     */
    public static String formatNumber(double value) {
        return formatNumber(value, 2, false);
    }

    /**
     * At most maxDecimals decimals, trailing zeros dropped; compact writes 10000 and more in 万
     * (e.g. 12000 gives "1.2万").
     */
    public static String formatNumber(double value, int maxDecimals, boolean compact) {
        if (compact && Math.abs(value) >= 10000) {
            // The scaled value keeps the same decimals: 12345 with 2 gives "1.23万".
            return formatNumber(value / 10000, maxDecimals, false) + "万";
        }
        BigDecimal d = BigDecimal.valueOf(value).setScale(maxDecimals, RoundingMode.HALF_UP).stripTrailingZeros();
        // stripTrailingZeros turns 100 into 1E+2; setScale(0) brings back "100".
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    /**
     * Always two decimals: "0.00".
     */
    public static String getMoneyStr(double value) {
        // Locale.US keeps the dot as decimal separator whatever the device locale.
        return String.format(Locale.US, "%.2f", value);
    }
}
