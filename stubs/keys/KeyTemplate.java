// Stand-in declaration for a Tink class (KeyTemplate); the merged code only names its type.
package keys;

public final class KeyTemplate {
}
