// Stands for androidx.core's WindowInsetsCompat.BuilderImpl30.
package m0;

public class n1_2 extends m1_2 {
}
