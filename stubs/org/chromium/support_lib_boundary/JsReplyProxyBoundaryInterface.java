// Stands for the WebView support-library boundary interface of the same name (androidx.webkit).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
