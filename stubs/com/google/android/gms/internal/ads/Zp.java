// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class Zp implements OD {
    public final Vh b;

    public Zp(Vh b) {
        this.b = b;
    }

    public int a() {
        return (Integer) d();
    }

    @Override
    public Object d() {
        return b.m;
    }
}
