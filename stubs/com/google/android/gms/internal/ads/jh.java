// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class jh implements OD {
    public final Vh b;

    public jh(Vh b) {
        this.b = b;
    }

    public Lq a() {
        return (Lq) d();
    }

    @Override
    public Object d() {
        return b.m;
    }
}
