// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class Vh {
    public final Object m;

    public Vh(Object m) {
        this.m = m;
    }
}
