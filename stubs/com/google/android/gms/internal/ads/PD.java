// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class PD implements OD {
    public final Object a;

    public PD(Object a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return a;
    }
}
