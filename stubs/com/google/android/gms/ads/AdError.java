// Stand-in for the Google Mobile Ads AdError: its message (never produced here: loads and shows succeed).
package com.google.android.gms.ads;

public class AdError {
    private String message;

    public String getMessage() {
        return message;
    }
}
