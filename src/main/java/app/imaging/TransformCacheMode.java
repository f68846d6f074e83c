/*
 * Enumerates the transform cache choices: SOURCE, TRANSFORMED and NONE.
 */
package app.imaging;

public enum TransformCacheMode {

    SOURCE,
    TRANSFORMED,
    NONE;
}
