// Stand-in declaration for a minified Kotlin stdlib function (Result.failure, via kotlin.ResultKt); not the app's text fragment.
package app.ads.internal;

public final class TextEditorFragment {
    public static Object toFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
