// Stand-in declaration for a Tink internal (KeyTypeManager.KeyFactory); the merged code only names its type.
package keyfactory;

public interface KeyFactory {
}
