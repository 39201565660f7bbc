// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class xf implements OD {
    public final Md a;

    public xf(Md a) {
        this.a = a;
    }

    public Md b() {
        return a;
    }

    @Override
    public Object d() {
        return a;
    }
}
