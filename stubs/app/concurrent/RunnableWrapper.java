// Stand-in declaration for a Play services internal (a Runnable wrapper whose int picks its role); only the members the merged code uses.
package app.concurrent;

public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(int kind, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
