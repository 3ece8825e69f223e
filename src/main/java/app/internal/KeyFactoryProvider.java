/*
 * Declares one method through which subclasses supply a KeyFactory.
 */
package app.internal;

import keyfactory.KeyFactory;

public abstract class KeyFactoryProvider {
  public abstract KeyFactory getKeyFactory();
}
