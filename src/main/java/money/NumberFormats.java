package money;

/**
 * Older name of app.bill.MoneyFormatter.
 */
public class NumberFormats extends app.bill.MoneyFormatter {
}
