/*
 * Maps three-letter currency codes to display symbols for bills and amounts. getBillCurrencySymbol
 * takes the code stored on a bill's CurrencyExtra, or the configured base currency when the bill
 * has none, and passes it to getCurrencySign. getCurrencySign also turns an empty or null code
 * into the base currency, then looks the code up in a fixed switch table. Any code the table does
 * not list, and a missing base currency, both come back as the generic sign "¤". The class keeps
 * no per-instance state, so one shared INSTANCE serves every caller.
 */
package app.currency;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.CurrencyExtra;

import common.CurrencyConfig;

/**
 * 货币符号管理类，获取货币符号
 */
public final class CurrencySymbols {

    /**
     * Three-letter code of the fallback base currency; under getCurrencySign it maps to "¥".
     */
    public static final String DEFAULT_BASE_CURRENCY = "CNY";

    /**
     * Length limit for price digits, kept here with the currency constants.
     */
    public static final int PRICE_DIGITAL_MAX_LENGTH = 8;

    /**
     * Shared instance; it holds no fields, so every caller can use it.
     */
    public static final CurrencySymbols INSTANCE = new CurrencySymbols();

    /**
     * 获取账单原币种的货币符号
     *
     * @param bill 账单对象
     * @return 货币符号，例如¥、$、£
     */
    public final String getBillCurrencySymbol(@NonNull Bill bill) {
        // A bill without currency extra data counts as priced in the base currency.
        CurrencyExtra ext = bill.getCurrencyExtra();
        // The code stored with the bill takes precedence; only null falls through. Both go
        // through getCurrencySign, which also maps an empty code to the base currency.
        if (ext != null && ext.srcSymbol != null) {
            return getCurrencySign(ext.srcSymbol);
        }
        // Reached when the bill has no extra data or its stored code is null.
        return getCurrencySign(CurrencyConfig.getBaseCurrency());
    }

    /**
     * 获取货币符号
     *
     * @param currencyCode 币种三字码，比如CNY、USD等
     * @return 货币符号
     */
    public final String getCurrencySign(String currencyCode) {
        // 没有传代码，视为基础货币
        if (TextUtils.isEmpty(currencyCode)) {
            // A null or empty code is replaced by the configured base currency, so a bill with no
            // currency shows the user's main currency sign.
            currencyCode = CurrencyConfig.getBaseCurrency();
        }
        // Still null here only when the base currency itself is unset; that case gets the same
        // generic sign as an unknown code.
        if (currencyCode == null) {
            return "¤";
        }
        // Matching is exact and case-sensitive: "usd" or " USD" reaches the default branch and
        // yields "¤", not "$". Codes are listed alphabetically.
        switch (currencyCode) {
            case "AED":
                return "د.إ";
            case "AFN":
                return "؋";
            // Several codes share "L" (ALL, HNL, MDL, RON, SZL), so a symbol cannot be mapped back
            // to a single currency.
            case "ALL":
                return "L";
            case "AMD":
                return "֏";
            case "AOA":
                return "Kz";
            case "ARS":
                return "ARS$";
            case "AUD":
                return "A$";
            case "AZN":
                return "₼";
            case "BAM":
                return "KM";
            case "BBD":
                return "Bds$";
            case "BDT":
                return "৳";
            case "BGN":
                return "лв";
            case "BHD":
                return ".د.ب";
            case "BIF":
                return "FBu";
            case "BMD":
                return "BD$";
            // BND and BSD both return "B$", so the symbol alone cannot tell them apart.
            case "BND":
                return "B$";
            case "BOB":
                return "Bs.";
            case "BRL":
                return "R$";
            case "BSD":
                return "B$";
            case "BTN":
                return "Nu.";
            case "BWP":
                return "P";
            // "Br" is returned for both BYN and ETB.
            case "BYN":
                return "Br";
            case "BZD":
                return "BZ$";
            // "C$" is shared with NIO further down the table.
            case "CAD":
                return "C$";
            case "CDF":
                return "FC";
            case "CHF":
                return "Fr";
            case "CLP":
                return "CLP$";
            // The base-currency default "CNY" lands here, giving "¥".
            case "CNY":
                return "¥";
            case "COP":
                return "COP$";
            case "CRC":
                return "₡";
            case "CUP":
                return "$MN";
            case "CVE":
                return "Esc";
            case "CZK":
                return "Kč";
            case "DJF":
                return "Fdj";
            // "kr" is returned for four codes: DKK, ISK, NOK and SEK.
            case "DKK":
                return "kr";
            case "DOP":
                return "RD$";
            case "DZD":
                return "د.ج";
            case "EGP":
                return "E£";
            case "ERN":
                return "Nfk";
            case "ETB":
                return "Br";
            case "EUR":
                return "€";
            case "FJD":
                return "FJ$";
            case "GBP":
                return "£";
            case "GEL":
                return "₾";
            case "GHS":
                return "₵";
            case "GMD":
                return "D";
            case "GNF":
                return "GFr";
            case "GTQ":
                return "Q";
            case "GYD":
                return "G$";
            case "HKD":
                return "HK$";
            case "HNL":
                return "L";
            case "HRK":
                return "kn";
            case "HTG":
                return "G";
            case "HUF":
                return "Ft";
            case "IDR":
                return "Rp";
            case "ILS":
                return "₪";
            case "INR":
                return "₹";
            case "IQD":
                return "ع.د";
            case "IRR":
                return "﷼";
            case "ISK":
                return "kr";
            case "JMD":
                return "J$";
            case "JOD":
                return "د.ا";
            // JPY gets "J¥" rather than the plain "¥" used for CNY, so the two produce different
            // strings.
            case "JPY":
                return "J¥";
            // "Sh" is shared with UGX.
            case "KES":
                return "Sh";
            case "KGS":
                return "\u0441";
            case "KHR":
                return "៛";
            case "KMF":
                return "Com.F.";
            case "KRW":
                return "₩";
            case "KWD":
                return "د.ك";
            case "KYD":
                return "CI$";
            case "KZT":
                return "₸";
            case "LAK":
                return "₭";
            case "LBP":
                return "ل.ل";
            case "LKR":
                return "Rs";
            case "LRD":
                return "L$";
            case "LSL":
                return "M";
            case "LYD":
                return "LD";
            case "MAD":
                return "د.م.";
            case "MDL":
                return "L";
            case "MKD":
                return "ден";
            case "MMK":
                return "Ks";
            case "MNT":
                return "₮";
            case "MOP":
                return "MOP$";
            case "MRU":
                return "UM";
            // MUR and PKR both return "₨"; NPR gets the separate "N₨".
            case "MUR":
                return "₨";
            case "MVR":
                return "Rf";
            // Some codes have no short symbol here and return the code text itself, as MWK, PGK
            // and SRD do.
            case "MWK":
                return "MWK";
            case "MXN":
                return "Mex$";
            case "MYR":
                return "RM";
            case "MZN":
                return "MT";
            case "NAD":
                return "N$";
            case "NGN":
                return "₦";
            case "NIO":
                return "C$";
            case "NOK":
                return "kr";
            case "NPR":
                return "N₨";
            case "NZD":
                return "NZ$";
            case "OMR":
                return "ر.ع.";
            case "PAB":
                return "B/.";
            case "PEN":
                return "S/";
            case "PGK":
                return "PGK";
            case "PHP":
                return "₱";
            case "PKR":
                return "₨";
            case "PLN":
                return "zł";
            case "PYG":
                return "₲";
            case "QAR":
                return "ر.ق";
            case "RON":
                return "L";
            case "RSD":
                return "дин.";
            case "RUB":
                return "₽";
            case "RWF":
                return "FRw";
            case "SAR":
                return "ر.س";
            case "SBD":
                return "SI$";
            case "SDG":
                return "£SD";
            case "SEK":
                return "kr";
            case "SGD":
                return "S$";
            case "SLL":
                return "Le";
            case "SOS":
                return "Sh.So.";
            case "SRD":
                return "SRD";
            case "SSP":
                return "SS£";
            case "SYP":
                return "£S";
            case "SZL":
                return "L";
            case "THB":
                return "฿";
            case "TMT":
                return "T";
            case "TND":
                return "د.ت";
            case "TOP":
                return "T$";
            case "TRY":
                return "₺";
            case "TTD":
                return "TT$";
            case "TVD":
                return "TV$";
            case "TWD":
                return "NT$";
            case "TZS":
                return "Tsh";
            case "UAH":
                return "₴";
            case "UGX":
                return "Sh";
            case "USD":
                return "$";
            case "UYU":
                return "$U";
            case "UZS":
                return "so'm";
            // "Bs." is also the BOB result, so the two share a symbol.
            case "VES":
                return "Bs.";
            case "VND":
                return "₫";
            case "VUV":
                return "VT";
            case "WST":
                return "WS$";
            case "YER":
                return "YRL";
            case "ZAR":
                return "R";
            case "ZMW":
                return "K";
            // ZWD and ZWL both map to "Z$".
            case "ZWD":
                return "Z$";
            case "ZWL":
                return "Z$";
            // Every code not listed above, including lowercase or padded input, lands here.
            default:
                // 未知货币符号用此符号代替
                return "¤";
        }
    }

}
