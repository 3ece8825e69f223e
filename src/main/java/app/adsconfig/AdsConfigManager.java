/*
 * Works out the device's region once, at construction, from the SIM country or else the default
 * locale, and creates an AdManager with it. CONSENT_REGIONS holds upper-case two-letter codes, so
 * region is upper-cased to match them.
 */
package app.adsconfig;

import android.content.Context;
import android.telephony.TelephonyManager;

import consent.AdManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Ad consent settings: the regions where consent must be gathered before ads are requested, this
 * device's region, and the consent information.
 */
public final class AdsConfigManager {
    public static AdsConfigManager instance;
    // EEA countries, the UK and Switzerland.
    public static final Set<String> CONSENT_REGIONS = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY",
            "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT", "LU", "MT", "NL",
            "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH"));
    public final String region;
    public final AdManager adManager;

    public AdsConfigManager(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService can return null, and then the locale supplies the country.
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        // Locale.ROOT keeps the upper-casing independent of the user's language, so "gb" becomes
        // "GB".
        this.region = country.toUpperCase(Locale.ROOT);
        this.adManager = new AdManager();
    }
}
