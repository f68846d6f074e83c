package app.bill;

/**
 * Older name of MoneyFormatter.
 */
public class MoneyFormats extends MoneyFormatter {
}
