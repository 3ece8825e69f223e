// Stands for the AdMob SDK's WebView helper.
package app.web;

public class WebHelper {
}
