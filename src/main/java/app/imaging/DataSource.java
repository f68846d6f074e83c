/*
 * Tags where image data was loaded from, from local to memory cache.
 */
package app.imaging;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;
}
