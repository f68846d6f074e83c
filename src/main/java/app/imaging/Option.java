/*
 * A keyed option with a default value and a DigestUpdater; Options maps these to values and asks
 * each one to write itself into a disk cache key digest. Identity is the key string alone, so two
 * options with the same key but different defaults or updaters replace each other in a map. The
 * key's bytes are encoded once and then reused on every digest update.
 */
package app.imaging;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A named option with a default value and an updater that writes the option's value into a digest.
 * Options are equal when their keys are equal.
 *
 * @param <T> The type of the values this instance will accept
 */
public final class Option<T> {
    public final String key;
    public final T value;
    public final DigestUpdater updater;

    /**
     * Filled lazily by getKeyBytes. It is volatile so other threads see the encoded array, and
     * concurrent first calls at worst encode equal bytes twice.
     */
    public volatile byte[] keyBytes;

    /**
     * Writes nothing, so options using it leave the cache key digest unchanged.
     */
    public static final DigestUpdater<Object> NO_OP_UPDATER = new DigestUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public Option(String key, T value, DigestUpdater<T> updater) {
        // A null or empty key throws here, and a null updater fails the next check.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = (DigestUpdater) Preconditions.checkNotNull(updater);
    }

    public static <T> Option<T> of(String key, T value, DigestUpdater<T> updater) {
        return new Option<>(key, value, updater);
    }

    @SuppressWarnings("unchecked")
    public static <T> DigestUpdater<T> defaultUpdater() {
        return (DigestUpdater<T>) NO_OP_UPDATER;
    }

    public static <T> Option<T> ofKey(String key) {
        return new Option<>(key, null, Option.<T>defaultUpdater());
    }

    public static <T> Option<T> ofValue(String key, T value){
        return new Option<>(key, value, Option.<T>defaultUpdater());
    }

    public T getValue() {
        return value;
    }

    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public void updateDiskCacheKey(Object o, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), (T) o, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface DigestUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
