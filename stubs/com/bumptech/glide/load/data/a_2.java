// Stands for Glide's merged LocalUriFetcher (stream / file descriptor / asset file descriptor by kind).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
    }
}
