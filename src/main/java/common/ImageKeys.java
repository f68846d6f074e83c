/*
 * Holds one shared string constant for bill image keys.
 */
package common;

public class ImageKeys {
    public static final String HugeBillImageKeySuffix = "_huge";
}
