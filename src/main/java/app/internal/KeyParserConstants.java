package app.internal;

import com.google.android.gms.internal.ads.dc1;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.qa1;
import com.google.android.gms.internal.ads.tc1;

/**
 * Holds two shared constants built when the class loads; the second combines a WrapperFactory
 * instance with two class objects.
 */
public abstract class KeyParserConstants {
  public static final dc1 descriptor = new dc1(8);
  public static final tc1 wrapperKey =
      new tc1(new WrapperFactory(22), qa1.class, k81.class);
}
