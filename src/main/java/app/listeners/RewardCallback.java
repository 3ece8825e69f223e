/*
 * Lets the rewarded-ad flow tell a screen to refresh itself.
 */
package app.listeners;

/**
 * Called once the rewarded video has granted its reward.
 */
public interface RewardCallback {
    void refresh();
}
