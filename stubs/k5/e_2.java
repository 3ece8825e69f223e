// Stands for Play services' BaseGmsClient.
package k5;

public class e_2 {
    public c_2 p;

    public void e(Object account, Object scopes) {
    }

    public Object o() {
        return java.util.Collections.emptySet();
    }
}
