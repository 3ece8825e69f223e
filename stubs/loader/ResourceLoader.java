// Stands for Glide's ResourceLoader under an invented name.
package loader;

import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
    }
}
