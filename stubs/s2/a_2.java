// Stands for Glide's HttpGlideUrlLoader (with its model cache holder).
package s2;

import app.dispatch.DelegateHolder;

public final class a_2 implements r2.t_2 {
    public a_2(DelegateHolder modelCache) {
    }
}
