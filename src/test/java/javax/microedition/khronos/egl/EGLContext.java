// Stands in for the GPU under Robolectric. Robolectric never loads javax.* classes into its sandbox, so a
// Robolectric shadow cannot reach this class, and android-all's copy starts the native EGL, which is not there
// (UnsatisfiedLinkError). This copy comes first on the test class path: getEGL() throws, and the cropper's bitmap
// loader catches that and takes its own default maximum texture size.
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    /**
     * Throws an unchecked exception on every call, so no EGL is ever handed out and no native code
     * is reached through this class.
     */
    public static EGL getEGL() {
        throw new UnsupportedOperationException("No GPU under Robolectric");
    }

    /**
     * Left abstract; the class declares getGL only so that it matches the API's shape.
     */
    public abstract GL getGL();
}
