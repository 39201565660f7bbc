// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class Jh implements OD {
    public final Wq b;

    public Jh(Wq b) {
        this.b = b;
    }

    public Wq a() {
        return b;
    }

    @Override
    public Object d() {
        return b;
    }
}
