// Stands for Glide's DiskCacheWriteLocker.WriteLock.
package p2;

import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final ReentrantLock lock = new ReentrantLock();
    public int interestedThreads;
}
