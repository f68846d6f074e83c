/*
 * Turns a Bill into the strings shown for its amount. getMoneyValue is the entry point: it tests
 * the bill's kind in a fixed order and hands it to one of four builders (spend, BaoXiao, transfer,
 * or the simple prefix builder). Each builder returns a BillShowMoneys made from up to five
 * pieces: the main amount, a second amount string, base-currency text, target-currency text and an
 * extra note. Most amounts go through formatMoney, and getMoneySign picks the currency sign from
 * the CurrencyConfig flags. The class keeps no fields, so the shared INSTANCE can be called from
 * anywhere.
 */
package app.bill;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.BillShowMoneys;
import com.mivelia.qianji.watchand.data.model.CurrencyExtra;

import common.CurrencyConfig;
import common.ThemeColors;
import app.currency.CurrencySymbols;
import app.util.AppInfoUtils;

/**
 * 金额展示策略工具：
 * 根据 Bill 类型、报销状态、是否包含 CurrencyExtra，生成账单要展示的主金额与附加文案。
 */
public final class BillMoneyFormatter {
    /**
     * Shared instance; the class declares no fields, so calls through it share no state.
     */
    public static final BillMoneyFormatter INSTANCE = new BillMoneyFormatter();

    /**
     * 构建多币种账单的基准币种展示文本。
     * 仅当基准币种金额有效时显示；类型 20 的账单基准币种与目标币种相同时不显示。
     */
    public final CharSequence buildBaseCurrencyText(Context context, CurrencyExtra currencyExtra, int billType) {
        // The negated test !(baseValue > 0) also rejects NaN, so a zero, negative or NaN base
        // amount yields null and no base line is shown.
        if (currencyExtra == null || TextUtils.isEmpty(currencyExtra.baseSymbol) || !(currencyExtra.baseValue > 0.0d)) {
            return null;
        }
        // 类型 20 的账单目标币种和基准币种一致时，基准币种文案不需要单独展示。
        if (billType == Bill.REFUND && TextUtils.equals(currencyExtra.baseSymbol, currencyExtra.targetSymbol)) {
            return null;
        }
        // Label text from the resource id, a space, then formatMoneyWithCurrencySymbol, so the
        // sign part is empty whenever getMoneySign returns an empty string.
        return context.getString(2131821019) + " " + formatMoneyWithCurrencySymbol(currencyExtra.baseValue, currencyExtra.baseSymbol);
    }

    /**
     * Uses the same checks and label as buildBaseCurrencyText, but on the target fields and with
     * no bill-type exception; it returns null when there is no positive target amount.
     */
    public final CharSequence buildTargetCurrencyText(Context context, CurrencyExtra currencyExtra) {
        if (currencyExtra == null || TextUtils.isEmpty(currencyExtra.targetSymbol) || !(currencyExtra.targetValue > 0.0d)) {
            return null;
        }
        return context.getString(2131821019) + " " + formatMoneyWithCurrencySymbol(currencyExtra.targetValue, currencyExtra.targetSymbol);
    }

    public final String buildInstallmentFeeText(Bill bill) {
        double installmentFee = bill.getInstallmentFee();
        // A zero, negative or NaN fee produces null, and buildSpendMoneys then leaves its extra
        // text empty.
        if (!(installmentFee > 0.0d)) {
            return null;
        }
        // The first argument is the bill money minus the fee, the second is the fee: money 1030
        // with fee 30 fills the template with 1000 and 30, and the result is wrapped in
        // parentheses.
        String feeText = AppInfoUtils.getResources().getString(2131821458, MoneyFormatter.getMoneyStr(MoneyMath.subtract(bill.getMoney(), installmentFee)), MoneyFormatter.getMoneyStr(installmentFee));
        return "(" + feeText + ")";
    }

    /**
     * Maps a bill type to a display prefix: SPEND and ZHAIWU_LIXI_SPEND give "-", INCOME and
     * ZHAIWU_LIXI_INCOME give "+", and every other type gives an empty string.
     */
    public final String signForType(int type) {
        if (type == Bill.SPEND) {
            return "-";
        }
        if (type != Bill.INCOME) {
            return type != Bill.ZHAIWU_LIXI_SPEND ? type != Bill.ZHAIWU_LIXI_INCOME ? "" : "+" : "-";
        }
        return "+";
    }

    public final BillShowMoneys buildBaoXiaoMoneys(Context context, boolean showSrc, Bill bill, long ledgerAssetId) {
        CurrencyExtra currencyExtra = bill.getCurrencyExtra();
        double transFee = bill.getTransFee();
        // Only a negative transFee counts as a fee paid; zero or a positive value means no fee
        // here. For example, transFee -5 gives fee 5.
        double fee = transFee < 0.0d ? Math.abs(transFee) : 0.0d;
        boolean hasRefund = bill.hasRefund();
        // The refund total is read only when the bill has refunds and an extra object exists.
        // Otherwise it is 0, which keeps the refund branches of extraText off.
        double totalRefundMoney = (!hasRefund || bill.getExtra() == null) ? 0.0d : bill.getExtra().getTotalRefundMoney();
        double money = bill.getMoney();
        String srcSymbol = null;
        double srcValue;
        if (currencyExtra != null) {
            srcSymbol = currencyExtra.srcSymbol;
            srcValue = currencyExtra.srcValue;
            // With a currency extra, the source value is the gross amount and money becomes the
            // net: srcValue 50 with fee 2 gives money 48.
            money = fee > 0.0d ? MoneyMath.subtract(srcValue, fee) : srcValue;
        } else {
            // Without a currency extra, the bill money is the net and the gross is rebuilt from
            // it: money 100 with fee 5 gives srcValue 105.
            srcValue = fee > 0.0d ? MoneyMath.plus(money, fee) : money;
        }
        if (hasRefund) {
            // Refunds reduce the net amount after the fee step, so 100 net with 30 refunded leaves
            // 70; the result can go below zero.
            money = MoneyMath.subtract(money, totalRefundMoney);
        }
        String moneySign = getMoneySign(srcSymbol);
        // Chooses one note. Fee and refund together use the three-value template; a fee alone uses
        // the two-value one. A refund alone uses a separate template when it exceeds the net
        // (money below zero, shown as its absolute value). With neither, the note is null. Every
        // template uses the net money computed above.
        String extraText = fee > 0.0d && totalRefundMoney > 0.0d ? AppInfoUtils.getResources().getString(2131821556, formatMoney(totalRefundMoney, moneySign), formatMoney(fee, moneySign), formatMoney(money, moneySign)) : fee > 0.0d ? AppInfoUtils.getResources().getString(2131821555, formatMoney(fee, moneySign), formatMoney(money, moneySign)) : totalRefundMoney > 0.0d ? money < 0.0d ? AppInfoUtils.getResources().getString(2131821560, formatMoney(totalRefundMoney, moneySign), formatMoney(Math.abs(money), moneySign)) : AppInfoUtils.getResources().getString(2131821557, formatMoney(totalRefundMoney, moneySign), formatMoney(money, moneySign)) : null;
        if (!showSrc) {
            // Only the main amount switches to the gross srcValue; extraText was already built
            // from the net amount, so the note still describes the net.
            money = srcValue;
        }
        SpannableStringBuilder spannableStringBuilder;
        // With a custom BaoXiao amount, the main text reads reimbursed/amount, each part with its
        // sign, and only the part before the slash is colored. For example, reimbursed 120 against
        // srcValue 100 takes the income color.
        if (bill.hasBaoXiaoedCompat() && bill.hasCustomeBaoxiaoMoney()) {
            spannableStringBuilder = new SpannableStringBuilder();
            double baoxiaoedMoneyCompat = bill.getBaoxiaoedMoneyCompat();
            spannableStringBuilder.append(moneySign).append(MoneyFormatter.formatNumber(baoxiaoedMoneyCompat));
            // The length is captured before the slash is appended, so the span covers exactly the
            // sign and the reimbursed amount.
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append("/").append(moneySign).append(MoneyFormatter.formatNumber(money));
            // 已报销金额超过原金额时按收入色显示，否则按支出色显示
            spannableStringBuilder.setSpan(new ForegroundColorSpan(baoxiaoedMoneyCompat > srcValue ? ThemeColors.getIncomeColor() : ThemeColors.getSpendColor()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder = new SpannableStringBuilder(moneySign + MoneyFormatter.formatNumber(money));
        }
        // The gross srcValue is always passed as the second string here, whatever showSrc is.
        return new BillShowMoneys(spannableStringBuilder, formatMoney(srcValue, moneySign), buildBaseCurrencyText(context, currencyExtra, bill.getType()), buildTargetCurrencyText(context, currencyExtra), extraText);
    }

    public final BillShowMoneys buildSimpleMoneys(Context context, boolean showSrc, Bill bill, long ledgerAssetId, String prefix) {
        CurrencyExtra currencyExtra = bill.getCurrencyExtra();
        if (prefix == null) {
            prefix = "";
        }
        String moneySign = getMoneySign(currencyExtra != null ? currencyExtra.srcSymbol : null);
        // The amount comes from the currency extra's source value when one is present, otherwise
        // from the bill money; fees and refunds are not applied. The prefix goes in front of
        // formatMoney's output, which adds its own minus for negative values.
        String text = prefix + formatMoney(currencyExtra != null ? currencyExtra.srcValue : bill.getMoney(), moneySign);
        // Returns a plain String with no color span, no second amount and no extra note.
        return new BillShowMoneys(text, null, buildBaseCurrencyText(context, currencyExtra, bill.getType()), buildTargetCurrencyText(context, currencyExtra), null);
    }

    public final String formatMoney(double money, String sign) {
        // The minus goes before the currency sign, and the number is formatted from the absolute
        // value: -12.5 with sign S gives "-S" followed by formatNumber(12.5).
        String minus = money < 0.0d ? "-" : "";
        if (sign == null) {
            sign = "";
        }
        return minus + sign + MoneyFormatter.formatNumber(Math.abs(money));
    }

    public final String formatMoneyInBase(double value) {
        // Passes a null symbol to getMoneySign, so whenever signs are enabled the sign comes from
        // CurrencySymbols' handling of null.
        return formatMoneyWithCurrencySymbol(value, null);
    }

    public final String formatMoneyWithCurrencySymbol(double money, String symbol) {
        return formatMoney(money, getMoneySign(symbol));
    }

    public final String getMoneySign(String symbol) {
        // Signs are dropped only when both multi-currency and the RMB-sign setting are off. If
        // either is on, the lookup runs, even for a null symbol.
        if (!CurrencyConfig.enableMultipleCurrency() && !CurrencyConfig.showRmb()) {
            return "";
        }
        return CurrencySymbols.INSTANCE.getCurrencySign(symbol);
    }

    public final BillShowMoneys getMoneyValue(Context context, boolean showSrc, Bill bill, long ledgerAssetId) {
        // The checks run in a fixed order and the first match wins, so an all-spend bill never
        // reaches the BaoXiao or transfer branches. Reordering them changes which builder a bill
        // gets.
        if (bill.isAllSpend()) {
            return buildSpendMoneys(context, showSrc, bill);
        }
        if (bill.isAllIncome()) {
            // Income bills take their prefix from signForType, which gives "+" for INCOME and
            // ZHAIWU_LIXI_INCOME and an empty string for other types.
            return buildSimpleMoneys(context, showSrc, bill, ledgerAssetId, signForType(bill.getType()));
        }
        if (bill.isBaoXiao()) {
            return buildBaoXiaoMoneys(context, showSrc, bill, ledgerAssetId);
        }
        if (Bill.isAllTransfer(bill.getType())) {
            return buildTransferMoneys(context, showSrc, bill, ledgerAssetId);
        }
        // isZhaiwuLoan and isZhaiWuHuanKuan bills get a fixed "-" prefix.
        if (bill.isZhaiwuLoan() || bill.isZhaiWuHuanKuan()) {
            return buildSimpleMoneys(context, showSrc, bill, ledgerAssetId, "-");
        }
        // isZhaiwuDebt and isZhaiWuShouKuan bills get "+"; any other bill falls through with a
        // null prefix, which buildSimpleMoneys turns into an empty string.
        return (bill.isZhaiwuDebt() || bill.isZhaiWuShouKuan()) ? buildSimpleMoneys(context, showSrc, bill, ledgerAssetId, "+") : buildSimpleMoneys(context, showSrc, bill, ledgerAssetId, null);
    }

    /**
     * 支出类账单金额展示。
     * 主金额按 showSrc 选择扣除手续费、退款后的金额或原金额，并生成手续费、退款或分期手续费文案。
     */
    public final BillShowMoneys buildSpendMoneys(Context context, boolean showSrc, Bill bill) {
        // Builder for the colored main amount; the span set after appending covers the whole text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        CurrencyExtra currencyExtra = bill.getCurrencyExtra();
        int spendColor = ThemeColors.getSpendColor();
        double transFee = bill.getTransFee();
        double fee = transFee < 0.0d ? Math.abs(transFee) : 0.0d;
        boolean hasRefund = bill.hasRefund();
        double money = bill.getMoney();
        CharSequence extraText = null;
        String srcSymbol;
        double srcValue;
        if (currencyExtra != null) {
            srcSymbol = currencyExtra.srcSymbol;
            srcValue = currencyExtra.srcValue;
            // Same net/gross split as in buildBaoXiaoMoneys: srcValue 50 and fee 2 give money 48;
            // without a currency extra, money 100 and fee 5 give srcValue 105.
            money = fee > 0.0d ? MoneyMath.subtract(srcValue, fee) : srcValue;
        } else {
            srcValue = fee > 0.0d ? MoneyMath.plus(money, fee) : money;
            srcSymbol = null;
        }
        String moneySign = getMoneySign(srcSymbol);
        // Spend amounts default to a "-" prefix; only an over-refund shown with showSrc true flips
        // it to "+".
        String sign = "-";
        if (hasRefund) {
            double totalRefundMoney = bill.getExtra().getTotalRefundMoney();
            // Worked case without a fee or currency extra: money 100 and refund 130 leave -30,
            // which chooses the over-refund template with 130 and 30; money then becomes 30.
            money = MoneyMath.subtract(money, totalRefundMoney);
            // With a fee, the refund note uses the gross, the fee and the refund, and the sign of
            // the net no longer matters. A net of exactly zero without a fee uses the fixed text
            // with no amounts.
            if (fee > 0.0d) {
                extraText = AppInfoUtils.getResources().getString(2131821562, formatMoney(srcValue, moneySign), formatMoney(fee, moneySign), formatMoney(totalRefundMoney, moneySign));
            } else if (money > 0.0d) {
                extraText = AppInfoUtils.getResources().getString(2131821561, formatMoney(totalRefundMoney, moneySign), formatMoney(money, moneySign));
            } else if (money < 0.0d) {
                extraText = AppInfoUtils.getResources().getString(2131821560, formatMoney(totalRefundMoney, moneySign), formatMoney(Math.abs(money), moneySign));
            } else {
                extraText = AppInfoUtils.getResources().getString(2131821283);
            }
            spendColor = ThemeColors.getSpendColor();
            // 退款超过支出时显示差额的绝对值
            if (money < 0.0d) {
                // With showSrc false, the main text shows srcValue instead, so the color and sign
                // stay as spend.
                money = Math.abs(money);
                if (showSrc) {
                    spendColor = ThemeColors.getIncomeColor();
                    sign = "+";
                }
            }
        } else if (fee > 0.0d) {
            if (currencyExtra != null) {
                // Fee without refund: the currency variant adds the base amount, taking its sign
                // straight from CurrencySymbols rather than getMoneySign, so that sign ignores the
                // CurrencyConfig flags.
                extraText = AppInfoUtils.getResources().getString(2131821558, formatMoney(fee, moneySign), formatMoney(money, moneySign), formatMoney(currencyExtra.baseValue, CurrencySymbols.INSTANCE.getCurrencySign(currencyExtra.baseSymbol)));
            } else {
                extraText = AppInfoUtils.getResources().getString(2131821559, formatMoney(fee, moneySign), formatMoney(money, moneySign));
            }
        }
        // showSrc true shows the net after fee and refunds, false shows the gross srcValue. For
        // example, 100 net with fee 5 and refund 30 shows 70 or 105.
        spannableStringBuilder.append(sign).append(moneySign).append(MoneyFormatter.formatNumber(showSrc ? money : srcValue));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(spendColor), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The installment fee text is a fallback, used only when no fee or refund note was built.
        if ((extraText == null || extraText.length() == 0) && bill.getInstallmentFee() > 0.0d) {
            extraText = buildInstallmentFeeText(bill);
        }
        // Spend results carry no second amount and no target-currency text.
        return new BillShowMoneys(spannableStringBuilder, null, buildBaseCurrencyText(context, currencyExtra, bill.getType()), null, extraText);
    }

    /**
     * 转账类账单金额展示。
     * 当前资产为转入方时使用目标币种展示，否则使用来源币种，并补出手续费文案与基准币种说明。
     */
    public final BillShowMoneys buildTransferMoneys(Context context, boolean showSrc, Bill bill, long ledgerAssetId) {
        String symbol;
        double money = bill.getMoney();
        CurrencyExtra currencyExtra = bill.getCurrencyExtra();
        String feeText = null;
        String moneySign = getMoneySign(currencyExtra != null ? currencyExtra.srcSymbol : null);
        String targetSign = getMoneySign(currencyExtra != null ? currencyExtra.targetSymbol : null);
        double targetValue = currencyExtra != null ? currencyExtra.targetValue : money;
        double transFee = bill.getTransFee();
        // When ledgerAssetId equals getTargetid(), the target value and symbol are shown;
        // otherwise the bill money is shown with the source symbol.
        if (bill.getTargetid() == ledgerAssetId) {
            money = currencyExtra != null ? currencyExtra.targetValue : money;
            symbol = currencyExtra != null ? currencyExtra.targetSymbol : null;
        } else {
            symbol = currencyExtra != null ? currencyExtra.srcSymbol : null;
        }
        // Fee handling applies only without a currency extra; with one, the main amount stays as
        // chosen above and feeText stays null.
        if (transFee > 0.0d) {
            if (currencyExtra == null) {
                // Positive fee: the shown amount grows by the fee, and the note pairs the fee with
                // targetValue, which here equals the original money. Money 100 with fee 3 shows
                // 103, and the note uses 3 and 100.
                money = MoneyMath.plus(money, transFee);
                feeText = AppInfoUtils.getResources().getString(2131821564, formatMoney(transFee, moneySign), formatMoney(targetValue, moneySign));
            }
        } else if (transFee < 0.0d && currencyExtra == null) {
            // Negative fee: the note is built before the amount is raised, so money 100 with
            // transFee -3 gives a note with 3 and 100 and a shown amount of 103.
            feeText = AppInfoUtils.getResources().getString(2131821563, formatMoney(Math.abs(transFee), moneySign), formatMoney(money, targetSign));
            money = MoneyMath.plus(money, Math.abs(transFee));
        }
        // The main amount is a plain string with the chosen symbol and no color span.
        return new BillShowMoneys(formatMoneyWithCurrencySymbol(money, symbol), null, buildBaseCurrencyText(context, currencyExtra, bill.getType()), null, feeText);
    }
}
