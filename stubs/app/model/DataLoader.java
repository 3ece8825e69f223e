// Stand-in declaration for a Glide interface under an invented name (ModelLoader); only the members the merged code uses.
package app.model;

import app.options.Options;

public interface DataLoader {
    LoadRequest buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
