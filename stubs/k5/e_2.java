// Stands for Play services' BaseGmsClient.
package k5;

public class e_2 {
    public c_2 p;
    public Object lastAccount;
    public Object lastScopes;

    public void e(Object account, Object scopes) {
        this.lastAccount = account;
        this.lastScopes = scopes;
    }

    public Object o() {
        return java.util.Collections.emptySet();
    }
}
