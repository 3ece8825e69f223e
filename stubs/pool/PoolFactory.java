// Stands for Glide's FactoryPools.Factory (SafeKeyGenerator's digest pool).
package pool;

public interface PoolFactory {
    Object createSha256Digest();
}
