// Stands for Glide's MultiModelLoaderFactory under an invented name.
package loader;

import java.util.HashMap;
import java.util.Map;

public class MultiLoaderFactory {
    public final Map loaders = new HashMap();

    /**
     * Null when nothing is registered, where Glide throws NoModelLoaderAvailableException.
     */
    public ModelLoader create(Class modelClass, Class dataClass) {
        return (ModelLoader) loaders.get(modelClass.getName() + "->" + dataClass.getName());
    }
}
