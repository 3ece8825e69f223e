// Stands for an AdMob SDK internal: the signal task's completion listener.
package com.google.android.gms.internal.ads;

import app.binding.SuitFragmentBinding;
import app.tasks.Task;

public class oz0 {
    public oz0(SuitFragmentBinding owner) {
    }

    public void onComplete(Task task) {
    }
}
