// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class X_2 {
    public final Z_2 a;
    public final Z_2 b;

    public X_2(Z_2 a, Z_2 b) {
        this.a = a;
        this.b = b;
    }
}
