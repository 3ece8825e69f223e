// Stands for a library class that Tink's key parser only names in a null cast (constructor overload marker).
package a0;

public final class x_2 {
}
