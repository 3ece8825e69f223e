// Stands for Glide's SupportRequestManagerFragment.
package y2;

public class i_2 {
}
