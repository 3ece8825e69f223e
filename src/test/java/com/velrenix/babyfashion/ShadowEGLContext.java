// Stands in for the GPU under Robolectric: EGL has no native part here, so asking for it fails and
// the cropper's bitmap loader falls back to its own default maximum texture size.
package com.velrenix.babyfashion;

import javax.microedition.khronos.egl.EGL;
import javax.microedition.khronos.egl.EGLContext;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(EGLContext.class)
public class ShadowEGLContext {
    @Implementation
    protected static EGL getEGL() {
        throw new UnsupportedOperationException("No GPU under Robolectric");
    }
}
