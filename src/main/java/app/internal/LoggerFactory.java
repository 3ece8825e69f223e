/*
 * Builds an object from the class's simple name, passing 0 when java.vm.name equals Dalvik in any
 * letter case and 1 otherwise.
 */
package app.internal;

import com.google.android.gms.internal.ads.hn1;

public abstract class LoggerFactory {
  public static hn1 createForClass(Class<?> clazz) {
    String vm = System.getProperty("java.vm.name");
    if (vm.equalsIgnoreCase("Dalvik")) {
      return new hn1(clazz.getSimpleName(), 0);
    } else {
      return new hn1(clazz.getSimpleName(), 1);
    }
  }
}
