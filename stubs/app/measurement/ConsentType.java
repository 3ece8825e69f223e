// Stands for Firebase Analytics' consent type.
package app.measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
