/*
 * Maps options to chosen values; equality and hashing follow that map. It writes every entry into
 * a MessageDigest through the entry option's own updater, so options with equal keys and values
 * yield equal digests.
 */
package app.options;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements DigestContributor {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    /**
     * A stored value wins even when it is null; only an absent key falls back to the option's
     * default.
     */
    public final Object getValue(Option option) {
        return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Walks entries by index in map order; each option's key bytes are encoded once and then
        // reused from the cache.
        for (int index = 0; index < values.size(); index++) {
            Option option = (Option) values.keyAt(index);
            Object value = values.valueAt(index);
            DigestUpdater digestUpdater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestContributor.CHARSET);
            }
            digestUpdater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + '}';
    }
}
