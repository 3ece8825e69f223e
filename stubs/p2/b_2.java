// Stands for Glide's DiskCacheWriteLocker.WriteLock.
package p2;

public class b_2 {
}
