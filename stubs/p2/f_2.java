// Stands for Glide's ModelCache LRU (bound to its owner).
package p2;

import java.util.LinkedHashMap;

public class f_2 extends LinkedHashMap {
    public f_2(Object owner) {
        super(16, 0.75f, true);
    }
}
