// Stand-in declaration for androidx.concurrent-futures internals under an invented name (AbstractResolvableFuture: NULL, ATOMIC_HELPER, complete); only the members the merged code uses.
package app.futures;

public final class ResolvableFuture {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /**
     * Only wakes threads waiting on the monitor, whereas androidx also releases its waiters and
     * runs added listeners.
     */
    public static void complete(DelegateFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {
        public boolean casValue(DelegateFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
