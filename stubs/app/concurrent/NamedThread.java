// Stand-in declaration for a Glide internal (GlideExecutor.DefaultThreadFactory's thread); only the members the merged code uses.
package app.concurrent;

final class NamedThread extends Thread {
    NamedThread(NamedThreadFactory factory, Runnable runnable, String name) {
        super(runnable, name);
    }
}
