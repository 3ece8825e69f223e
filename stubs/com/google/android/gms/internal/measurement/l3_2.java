// Stands for a Play services phenotype ConfigurationContentLoader (resolver a, uri b, projection i).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class l3_2 {
    public static final String[] i = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
