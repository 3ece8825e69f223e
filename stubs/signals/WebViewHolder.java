// Stands for an AdMob SDK internal: the initialised webview.
package signals;

public class WebViewHolder {
}
