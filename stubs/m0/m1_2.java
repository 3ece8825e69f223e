// Stands for androidx.core's WindowInsetsCompat.BuilderImpl29.
package m0;

public class m1_2 extends l1_2 {
}
