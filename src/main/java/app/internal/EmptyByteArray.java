/*
 * Provides a shared zero-length byte array, which has no elements to change.
 */
package app.internal;

public abstract class EmptyByteArray {
  public static final byte[] emptyBytes = new byte[0];
}
