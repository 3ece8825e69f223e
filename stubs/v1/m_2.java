// Stands for androidx.webkit's WebViewFeatureInternal (the message-payload feature).
package v1;

public class m_2 {
    public static final m_2 a = new m_2();
    public boolean supported;

    public boolean b() {
        return supported;
    }
}
