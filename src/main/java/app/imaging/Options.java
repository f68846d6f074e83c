/*
 * A Glide Key holding option-to-value pairs. get falls back to an option's default, and
 * updateDiskCacheKey lets each set option write its key bytes and value into the digest in map
 * index order. Equality and hash come from the map, so two Options with the same pairs share a
 * cache key.
 */
package app.imaging;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class Options implements Key {

    @SuppressWarnings("rawtypes")
    public final SimpleArrayMap values = new CachedHashCodeArrayMap();

    @SuppressWarnings("unchecked")
    public static <T> void updateDigest(Option<T> option, Object value, MessageDigest messageDigest) {
        option.updateDiskCacheKey(value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = (Option<?>) values.keyAt(i);
            Object value = values.valueAt(i);

            updateDigest(option, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked rather than testing for a null result, so an explicitly stored
        // null overrides the default.
        if (values.containsKey(option)) {
            return (T) values.get(option);
        }
        return option.getValue();
    }

    /**
     * Entries from options replace any same-key entries here.
     */
    public void putAll(Options options) {
        values.putAll(options.values);
    }

    @SuppressWarnings("unchecked")
    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + "}";
    }

}
