// Stands for an AdMob SDK internal: the ad-id/device signal proto.
package com.google.android.gms.internal.ads;

public class qa {
    public String adId = "";
    public int kind;
    public boolean optOut;
    public String intValue = "";
    public final Attestation attestation = new Attestation();

    public String w0() {
        return adId;
    }

    public int k0() {
        return kind;
    }

    public boolean h0() {
        return optOut;
    }

    public String x0() {
        return intValue;
    }

    public Attestation v0() {
        return attestation;
    }

    public static class Attestation {
        public String token = "";
        public String type = "";
        public String keyId = "";

        public String y() {
            return token;
        }

        public String B() {
            return type;
        }

        public String C() {
            return keyId;
        }
    }
}
