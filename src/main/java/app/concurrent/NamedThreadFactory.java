/*
 * Creates threads named from a fixed prefix, the factory name and a running counter. Each thread
 * is handed this factory, the task and that name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ErrorListener exceptionHandler;
    public int id;
    public final String name;

    public NamedThreadFactory(String name, ErrorListener errorListener, boolean daemon) {
        this.name = name;
        this.exceptionHandler = errorListener;
        this.daemon = daemon;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        NamedThread namedThread;
        namedThread = new NamedThread(this, runnable, "glide-" + this.name + "-thread-" + this.id);
        this.id = this.id + 1;
        return namedThread;
    }
}
