// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class Z_2 {
    public final long a;
    public final long b;

    public Z_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
