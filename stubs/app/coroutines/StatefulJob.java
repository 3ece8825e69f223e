// Stand-in declaration for a kotlinx-coroutines internal under an invented name (JobSupport's state); only the members the merged code uses.
package app.coroutines;

public interface StatefulJob {
    Object getState();
}
