// Stands for Glide's Util (hex characters).
package util;

public final class Util {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
}
