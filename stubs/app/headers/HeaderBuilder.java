// Stands for Glide's LazyHeaders.Builder under an invented name (SuitServerAdapter leans on its fields): collects
// the request headers that Headers hands on to a real LazyHeaders.
package app.headers;

import java.util.HashMap;
import java.util.Map;

public final class HeaderBuilder {
    public boolean frozen;
    public final Map<String, String> headers = new HashMap<>();

    public void setAuthorization(String value) {
        headers.put("Authorization", value);
    }
}
