// Stands for androidx.webkit's JavaScriptReplyProxyImpl.
package v1;

public class h_2 {
    public h_2(Object proxy) {
    }
}
