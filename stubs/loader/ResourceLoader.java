// Stands for Glide's ResourceLoader under an invented name.
package loader;

import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
