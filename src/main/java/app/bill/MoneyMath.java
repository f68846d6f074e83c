/*
 * Does money sums, differences and products through BigDecimal.valueOf, which starts from each
 * double's shortest decimal text. For example, plus(0.1, 0.2) gives 0.3 rather than
 * 0.30000000000000004. Results turn back into doubles only at the end.
 */
package app.bill;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on money held as doubles.
 */
public class MoneyMath {
    public static double plus(double... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (double v : values) {
            sum = sum.add(BigDecimal.valueOf(v));
        }
        return sum.doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a / b to 10 decimals; 0 when b is 0.
     */
    public static double div(double a, double b) {
        // A zero divisor returns 0 instead of reaching BigDecimal.divide, which would throw
        // ArithmeticException.
        if (b == 0) {
            return 0;
        }
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 10, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * For example, 2.345 gives 2.35, because valueOf keeps 2.345 exactly and HALF_UP rounds the 5
     * up.
     */
    public static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
