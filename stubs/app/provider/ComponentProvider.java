// Stands for Firebase components' Provider (library internal).
package app.provider;

public interface ComponentProvider {
}
