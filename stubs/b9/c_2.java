// Stands for androidx.webkit's WebMessagePortImpl.
package b9;

import java.lang.reflect.InvocationHandler;

public class c_2 {
    public final InvocationHandler handler;

    public c_2(InvocationHandler handler) {
        this.handler = handler;
    }
}
