// Stands for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (library internal).
package app.config;

/**
 * Carries no message or throttle end time, unlike Remote Config's exception, which says when
 * fetching may resume.
 */
public class FetchThrottledException extends Exception {
}
