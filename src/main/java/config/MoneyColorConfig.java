package config;

import common.ThemeColors;

public class MoneyColorConfig {
    public static int getSpendColor() {
        return ThemeColors.getSpendColor();
    }

    public static int getIncomeColor() {
        return ThemeColors.getIncomeColor();
    }
}
