// Stands for androidx.core's WindowInsetsCompat.BuilderImpl20.
package m0;

public class l1_2 {
}
