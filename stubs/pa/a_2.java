// Stands for androidx.webkit's BoundaryInterfaceReflectionUtil (castToSuppLibClass via a dynamic proxy).
package pa;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class a_2 {
    public static Object a(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
