// Stands for Play services' LibraryVersion: c is the shared instance, a(name) the library's version.
package k5;

public final class k_2 {
    public static final k_2 c = new k_2();

    /**
     * Always UNKNOWN here; the library gives it only when it finds no version.
     */
    public String a(String libraryName) {
        return "UNKNOWN";
    }
}
