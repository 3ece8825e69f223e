// Stands for Glide's UnitModelLoader (its shared instance).
package r2;

public final class c0_2 implements t_2 {
    public static final c0_2 a = new c0_2();
}
