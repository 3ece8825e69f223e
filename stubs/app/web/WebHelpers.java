// Stands for the AdMob SDK's current WebView helper holder.
package app.web;

public final class WebHelpers {
    public static WebHelper current;
}
