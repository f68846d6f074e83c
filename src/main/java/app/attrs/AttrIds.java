/*
 * Integer constants, one per named attribute, with no behavior of their own. Because each is a
 * static final compile-time constant, Java copies its value into any class that reads it, so
 * changing a value here takes effect there only after that class is recompiled.
 */
package app.attrs;

/**
 * Abstract only so it cannot be instantiated; it has nothing to inherit beyond these values.
 */
public abstract class AttrIds {
	public static final int shortcutMatchRequired = 2130969512;
	public static final int fontProviderQuery = 2130969027;
	public static final int fontWeight = 2130969031;
	public static final int fontStyle = 2130969029;
	public static final int lStar = 2130969197;
	public static final int ttcIndex = 2130969718;
	public static final int fontProviderSystemFontFamily = 2130969028;
	public static final int fontProviderFetchTimeout = 2130969025;
	public static final int fontVariationSettings = 2130969030;
	public static final int font = 2130969020;
	public static final int fontProviderCerts = 2130969023;
	public static final int fontProviderPackage = 2130969026;
	public static final int queryPatterns = 2130969464;
	public static final int fontProviderAuthority = 2130969022;
	public static final int fontProviderFetchStrategy = 2130969024;
	public static final int nestedScrollViewStyle = 2130969394;
	public static final int alpha = 2130968625;
}
