// Stands for androidx.webkit's WebMessagePortImpl.
package b9;

import java.lang.reflect.InvocationHandler;

public class c_2 {
    public c_2(InvocationHandler handler) {
    }
}
