// Stands for androidx.webkit's peer factory (a Callable that builds the reply proxy peer).
package v1;

import java.util.concurrent.Callable;

public class g_2 implements Callable {
    public final Object target;

    public g_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object call() {
        return new h_2(target);
    }
}
