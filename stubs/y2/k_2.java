// Stands for Glide's RequestManagerTreeNode.
package y2;

public interface k_2 {
}
