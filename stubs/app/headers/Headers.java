// Stands for Glide's LazyHeaders under an invented name: builds a real LazyHeaders from the collected headers.
package app.headers;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

/**
 * Equality is by identity here, whereas LazyHeaders compares equal when the header maps are equal.
 */
public final class Headers implements com.bumptech.glide.load.model.Headers {
    private final LazyHeaders headers;

    public Headers(Map<String, String> map) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        this.headers = builder.build();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }
}
