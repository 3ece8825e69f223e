// Stands for an AdMob SDK internal: ad request configuration.
package app.ads;

public class AdConfig {
}
