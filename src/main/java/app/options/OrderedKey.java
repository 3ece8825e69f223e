package app.options;

import com.bumptech.glide.load.Encoder;

public interface OrderedKey
extends Encoder {
    /**
     * Reports a size for the given options, alongside the ordering that Encoder provides.
     */
    public int getSize(Options options);
}
