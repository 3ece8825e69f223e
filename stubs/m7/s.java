// Stands for Tink's Serialization.
package m7;

public class s {
}
