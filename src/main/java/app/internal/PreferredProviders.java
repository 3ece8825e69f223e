/*
 * Holds a fixed array of three security provider names as a shared constant.
 */
package app.internal;

public abstract class PreferredProviders {
  public static final String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
}
