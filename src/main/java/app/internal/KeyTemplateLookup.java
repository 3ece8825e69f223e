/*
 * Finds a named key template in the shared store and throws GeneralSecurityException when the name
 * is unknown.
 */
package app.internal;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import keys.KeyTemplate;
import keys.KeyTemplateStore;

public abstract class KeyTemplateLookup {
  public static KeyTemplate getKeyTemplate(String keyTemplateName) throws GeneralSecurityException {
    Map templates;
    synchronized (KeyTemplateStore.class) {
      // The unmodifiable view is taken while holding the store's class lock.
      templates = Collections.unmodifiableMap(KeyTemplateStore.templates);
    }
    // The name must match a key exactly.
    KeyTemplate template = (KeyTemplate) templates.get(keyTemplateName);
    if (template == null) {
      // Example: an unknown name "x" gives the message "cannot find key template: x".
      throw new GeneralSecurityException("cannot find key template: ".concat(keyTemplateName));
    }
    return template;
  }
}
